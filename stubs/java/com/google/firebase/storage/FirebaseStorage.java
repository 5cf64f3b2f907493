// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served by
// any registry): only the members the app calls.
package com.google.firebase.storage;

import java.io.File;

/** Keeps the stored objects as files under one folder of this machine's temporary directory. */
public class FirebaseStorage {

    private static FirebaseStorage instance;
    private final File folder;

    private FirebaseStorage(File folder) {
        this.folder = folder;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File fileOf(String path) {
        return new File(folder, path);
    }
}
