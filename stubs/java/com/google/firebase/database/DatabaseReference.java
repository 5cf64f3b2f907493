// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry): only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

/** A location in the database; writes change the in-process tree at once. */
public class DatabaseReference extends Query {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, FirebaseDatabase.join(path, pathString));
    }

    /** A child with a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** The last part of the path, or null for the root. */
    public String getKey() {
        List<String> keys = FirebaseDatabase.segments(path);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        try {
            // Keys are not checked for forbidden characters here, and bad values fail the Task,
            // where the library throws at once.
            db.write(path, FirebaseDatabase.toTree(value));
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        try {
            db.update(path, update);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public String toString() {
        return db.url() + "/" + path;
    }

    /** 8 characters of time, then 12 random ones that count up within the same millisecond. */
    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now <= lastPushTime;
        if (!sameTime) {
            lastPushTime = now;
        }
        long time = lastPushTime;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i > 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }
}
