/*
 * Part of the back-end stand-in (see ApiServer): the records it holds, one list per table,
 * copied from seed.json when a server starts and changed by what the app posts.
 */
package com.tornevo.core.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** The seed's tables; a table's defaults fill the fields its seed records leave out. */
    Store(JsonObject seed, JsonObject defaults) {
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            JsonObject fill = defaults.has(t.getKey()) ? defaults.getAsJsonObject(t.getKey()) : new JsonObject();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> f : fill.entrySet()) if (!row.has(f.getKey())) row.add(f.getKey(), f.getValue().deepCopy());
                rows.add(row);
            }
            tables.put(t.getKey(), rows);
        }
    }

    synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(tables.computeIfAbsent(table, k -> new ArrayList<>()));
    }

    /** Every field name the table's records use. */
    synchronized Set<String> fields(String table) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject row : tables.computeIfAbsent(table, k -> new ArrayList<>())) out.addAll(row.keySet());
        return out;
    }

    /** Adds a record, giving it the next free id when it has none; returns it. */
    synchronized JsonObject add(String table, JsonObject rec) {
        List<JsonObject> rows = tables.computeIfAbsent(table, k -> new ArrayList<>());
        if (!rec.has("id") || rec.get("id").isJsonNull()) {
            long max = 0;
            for (JsonObject row : rows) {
                try {
                    max = Math.max(max, Long.parseLong(row.get("id").getAsString()));
                } catch (RuntimeException ignored) {
                    // ids that are not numbers take no part in numbering
                }
            }
            rec.addProperty("id", String.valueOf(max + 1));
        }
        rows.add(rec);
        return rec;
    }

    synchronized void remove(String table, JsonObject rec) {
        tables.computeIfAbsent(table, k -> new ArrayList<>()).remove(rec);
    }

    /** Records whose field equals the value (as text). */
    synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : tables.computeIfAbsent(table, k -> new ArrayList<>())) {
            if (value != null && value.equals(ApiServer.str(row, field))) out.add(row);
        }
        return out;
    }

    synchronized JsonObject first(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The last record whose field equals the value: the newest of several. */
    synchronized JsonObject last(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }
}
