// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry): only the members the app calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An unchanging copy of the data at a location or query, children in key or query order. */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    /** A Map, List, String, Long, Double or Boolean; null where nothing is stored. */
    public Object getValue() {
        return FirebaseDatabase.toJava(value);
    }

    /** The data as the given class, read by Gson from the stored tree. */
    public <T> T getValue(Class<T> valueType) {
        Object java = getValue();
        if (java == null) {
            return null;
        }
        if (valueType == Object.class) {
            return valueType.cast(java);
        }
        // Gson maps by field name, while the library also uses getters, setters and @PropertyName.
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(java), valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
