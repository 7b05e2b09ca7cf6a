// Stand-in for the Firebase Realtime Database client: reads the children under a path of the
// in-memory tree, optionally only those whose given child equals a value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class Query {

    final Map<String, Object> data;
    final String path;
    private final String orderKey;
    private final Object value;

    Query(Map<String, Object> data, String path, String orderKey, Object value) {
        this.data = data;
        this.path = path;
        this.orderKey = orderKey;
        this.value = value;
    }

    public void keepSynced(boolean keepSynced) {
        // The data is local: there is nothing to sync.
    }

    /**
     * Children keep their stored order and a later call replaces the key, where the real client
     * sorts by that child and refuses a second orderBy.
     */
    public Query orderByChild(String key) {
        return new Query(data, path, key, value);
    }

    public Query equalTo(String value) {
        return new Query(data, path, orderKey, value);
    }

    /** Delivers one snapshot of the matching children on the main thread, as Firebase does. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(matches())));
    }

    private Map<String, Object> matches() {
        Object node = data;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        Map<String, Object> found = new LinkedHashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                Object childValue = child.getValue();
                if (value == null || childValue instanceof Map && value.equals(((Map<?, ?>) childValue).get(orderKey))) {
                    found.put((String) child.getKey(), childValue);
                }
            }
        }
        return found;
    }
}
