// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry): only the members the app calls.
package com.google.firebase.database;

/**
 * Why a listener was cancelled. The in-process database has no permissions or network to fail,
 * so it never cancels a listener; the type exists for the listeners' signature.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
