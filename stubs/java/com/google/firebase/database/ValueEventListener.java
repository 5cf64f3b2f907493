// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry): only the members the app calls.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Receives the data at a location or query, on the main thread, at once and after each change. */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
