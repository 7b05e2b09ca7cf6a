// Stand-in for the Firebase Realtime Database client: a place in the in-memory tree that can be
// written; children are nested maps, as the real database stores JSON.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference extends Query {

    private static long lastPushKey;

    DatabaseReference(Map<String, Object> data, String path) {
        super(data, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(data, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A new child under a unique key; keys sort in the order they were made. */
    public DatabaseReference push() {
        return child(String.format("-%019d", ++lastPushKey));
    }

    /**
     * Stores the value as given and returns a finished task; the real client converts objects to
     * JSON, removes on null and finishes after the server confirms.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        Map<String, Object> node = data;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
        }
        node.put(keys[keys.length - 1], value);
        TaskCompletionSource<Void> write = new TaskCompletionSource<>();
        write.setResult(null);
        return write.getTask();
    }
}
