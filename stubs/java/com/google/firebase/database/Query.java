// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry): only the members the app calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The children of a location, ordered by key or by a child value, optionally kept to those whose
 * ordering value equals a given one, then limited to the first or last n.
 */
public class Query {

    final FirebaseDatabase db;
    final String path;
    private String orderByChild;
    private boolean hasEqualTo;
    private Object equalTo;
    private int limitToFirst = -1;
    private int limitToLast = -1;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(db, path);
        query.orderByChild = orderByChild;
        query.hasEqualTo = hasEqualTo;
        query.equalTo = equalTo;
        query.limitToFirst = limitToFirst;
        query.limitToLast = limitToLast;
        return query;
    }

    public Query orderByChild(String childPath) {
        Query query = copy();
        query.orderByChild = childPath;
        return query;
    }

    public Query equalTo(String value) {
        Query query = copy();
        query.hasEqualTo = true;
        query.equalTo = value;
        return query;
    }

    public Query limitToFirst(int limit) {
        Query query = copy();
        query.limitToFirst = limit;
        return query;
    }

    public Query limitToLast(int limit) {
        Query query = copy();
        query.limitToLast = limit;
        return query;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    boolean isPlain() {
        return orderByChild == null && !hasEqualTo && limitToFirst < 0 && limitToLast < 0;
    }

    boolean sameSpec(Query other) {
        return Objects.equals(orderByChild, other.orderByChild) && hasEqualTo == other.hasEqualTo
                && Objects.equals(equalTo, other.equalTo) && limitToFirst == other.limitToFirst
                && limitToLast == other.limitToLast;
    }

    /** The current data of this query. */
    @SuppressWarnings("unchecked")
    DataSnapshot evaluate() {
        Object node = db.read(path);
        if (isPlain() || !(node instanceof Map)) {
            return new DataSnapshot(getRef(), isPlain() ? node : null);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        if (orderByChild != null) {
            children.sort(((Comparator<Map.Entry<String, Object>>) (a, b) ->
                    compareValues(valueOf(a), valueOf(b))).thenComparing(byKey));
        }
        if (hasEqualTo) {
            children.removeIf(entry -> compareValues(valueOf(entry), equalTo) != 0);
        }
        if (limitToFirst >= 0 && children.size() > limitToFirst) {
            children = children.subList(0, limitToFirst);
        }
        // When both limits are set, the first n are kept and then the last n of those; the real
        // client throws when a second limit is set on a query.
        if (limitToLast >= 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children) {
            result.put(entry.getKey(), entry.getValue());
        }
        return new DataSnapshot(getRef(), result.isEmpty() ? null : result);
    }

    /** The ordering value of a child: the value at orderByChild, or its key when none is set. */
    private Object valueOf(Map.Entry<String, Object> entry) {
        if (orderByChild == null) {
            // Without orderByChild, this stub orders and filters by key; the real client orders
            // such a query by priority, and equalTo compares against that priority.
            return entry.getKey();
        }
        Object value = entry.getValue();
        for (String key : FirebaseDatabase.segments(orderByChild)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /** Firebase's order of values: null, false, true, numbers, strings, then nodes. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }
}
