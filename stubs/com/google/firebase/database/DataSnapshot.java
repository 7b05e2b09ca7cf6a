// Stand-in for the Firebase Realtime Database client: the children that a query found.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final Map<String, Object> children;

    DataSnapshot(Map<String, Object> children) {
        this.children = children;
    }

    public long getChildrenCount() {
        return children.size();
    }
}
