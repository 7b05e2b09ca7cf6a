// Stand-in for the Firebase Realtime Database client, which no registry here serves: a small
// working database held in memory, with only the members that this app calls.
package com.google.firebase.database;

import java.util.LinkedHashMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private final DatabaseReference root = new DatabaseReference(new LinkedHashMap<String, Object>(), "");

    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
