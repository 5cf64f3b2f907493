// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry): only the members the app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An in-process database per URL: a tree of nodes (TreeMap in Firebase key order) and leaves
 * (String, Long, Double, Boolean). Writes change the tree at once; value listeners hear of it on
 * the main looper, as the real client reports them, and only when their data really changed.
 * Objects are stored the way Gson serialises them, arrays as nodes keyed "0", "1", ...
 */
public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    static final Gson GSON = new Gson();
    /** Keys that are 32-bit integers first, in numeric order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private final String url;
    private final TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static FirebaseDatabase getInstance(String url) {
        synchronized (INSTANCES) {
            FirebaseDatabase db = INSTANCES.get(url);
            if (db == null) {
                db = new FirebaseDatabase(url);
                INSTANCES.put(url, db);
            }
            return db;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    String url() {
        return url;
    }

    /** A deep copy of the value at path (null where nothing is stored). */
    synchronized Object read(String path) {
        Object node = root;
        for (String key : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Puts value (already a tree, null removes) at path, drops emptied nodes, tells listeners. */
    void write(String path, Object value) {
        synchronized (this) {
            putAt(root, segments(path), 0, value);
        }
        notifyListeners(path);
    }

    /** Puts each value of updates at path/key in one step; keys may be paths themselves. */
    void update(String path, Map<String, Object> updates) {
        synchronized (this) {
            // Each entry is applied in turn, in the map's iteration order, so when one path lies
            // under another the later write wins; the real client rejects an update whose paths
            // overlap that way.
            for (Map.Entry<String, Object> entry : updates.entrySet()) {
                putAt(root, segments(join(path, entry.getKey())), 0, toTree(entry.getValue()));
            }
        }
        notifyListeners(path);
    }

    @SuppressWarnings("unchecked")
    private static void putAt(TreeMap<String, Object> node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            // Only the root itself is written here.
            node.clear();
            if (value instanceof Map) {
                node.putAll((Map<String, Object>) value);
            }
            return;
        }
        String key = keys.get(index);
        if (index == keys.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof TreeMap)) {
            if (value == null) {
                return;
            }
            child = new TreeMap<String, Object>(KEY_ORDER);
            node.put(key, child);
        }
        putAt((TreeMap<String, Object>) child, keys, index + 1, value);
        if (((TreeMap<String, Object>) child).isEmpty()) {
            node.remove(key);
        }
    }

    void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener, once);
        synchronized (this) {
            registrations.add(registration);
        }
        main.post(() -> deliver(registration));
    }

    /**
     * On a plain reference removes the listener from every query at that location, on a query
     * only from the registration with the same query.
     */
    synchronized void removeListener(Query query, ValueEventListener listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.path.equals(query.path)
                    && (query.isPlain() || registration.query.sameSpec(query))) {
                it.remove();
            }
        }
    }

    private void notifyListeners(String path) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (overlaps(registration.query.path, path)) {
                    affected.add(registration);
                }
            }
        }
        for (Registration registration : affected) {
            main.post(() -> deliver(registration));
        }
    }

    private void deliver(Registration registration) {
        DataSnapshot snapshot;
        synchronized (this) {
            if (!registrations.contains(registration)) {
                return;
            }
            snapshot = registration.query.evaluate();
            Object value = snapshot.getValue();
            if (registration.delivered && (value == null ? registration.last == null : value.equals(registration.last))) {
                return;
            }
            registration.delivered = true;
            registration.last = value;
            if (registration.once) {
                registrations.remove(registration);
            }
        }
        registration.listener.onDataChange(snapshot);
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        boolean delivered;
        Object last;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }

    // ---- paths and values ----

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    static String join(String path, String child) {
        String joined = path.isEmpty() ? child : path + "/" + child;
        return String.join("/", segments(joined));
    }

    private static boolean overlaps(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11) {
            return null;
        }
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Turns a value the app writes (model, map, list, primitive) into the stored tree. */
    static Object toTree(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return fromJson(new JsonPrimitive((Number) value));
        }
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isString()) {
                return primitive.getAsString();
            }
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException e) {
                return number.doubleValue();
            }
        }
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                Object child = fromJson(element.getAsJsonArray().get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
        } else {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    node.put(entry.getKey(), child);
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /**
     * The Java form the app reads: nodes whose keys are exactly 0..n-1 become lists, other nodes
     * maps in their stored (or query) order.
     */
    @SuppressWarnings("unchecked")
    static Object toJava(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        // Only keys exactly 0, 1, 2, ... give a list here. The real client also turns sparse
        // integer keys into a list padded with nulls, as long as more than half of the slots up to
        // the largest key hold values.
        boolean array = true;
        int index = 0;
        for (String key : map.keySet()) {
            if (!key.equals(String.valueOf(index++))) {
                array = false;
                break;
            }
        }
        Collection<Object> result = array ? new ArrayList<>() : null;
        Map<String, Object> object = array ? null : new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (array) {
                result.add(toJava(entry.getValue()));
            } else {
                object.put(entry.getKey(), toJava(entry.getValue()));
            }
        }
        return array ? result : object;
    }
}
