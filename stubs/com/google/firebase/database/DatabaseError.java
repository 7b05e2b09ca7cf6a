// Stand-in for the Firebase Realtime Database client: the in-memory database raises no errors,
// so nothing creates one.
package com.google.firebase.database;

public class DatabaseError {
}
