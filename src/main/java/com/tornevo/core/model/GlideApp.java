/*
 * Lets Glide load images from a Firebase StorageReference. with() adds a loader factory to the
 * current Glide registry, once per Glide instance, and then returns the normal request manager.
 * For each reference, the loader pairs a cache key with a fetcher. The fetcher asks Firebase for
 * the download URL, opens that URL as a stream on a background executor and hands the stream to
 * Glide. Glide later calls cleanup to close it. The loader is registered only inside with(), so a
 * StorageReference can be loaded only after with() has run for the current Glide instance.
 */
package com.tornevo.core.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Glide requests that can load a Firebase StorageReference, as the doubt images are given. The
 * build runs no annotation processor, so instead of a generated class this one registers the
 * StorageReference loader with Glide the first time it is asked for requests.
 */
public final class GlideApp {
    /**
     * The Glide instance that last received the loader. It is compared by identity, so a replaced
     * instance is registered again.
     */
    private static Glide registeredGlide;

    private GlideApp() {
    }

    /**
     * Glide.get runs outside the lock. Only the check and the registration are serialized, so two
     * threads cannot prepend the factory twice to the same registry.
     */
    public static RequestManager with(Context context) {
        Glide glide = Glide.get(context);
        synchronized (GlideApp.class) {
            // A new Glide instance (after a tear-down) has a fresh registry, so register again.
            if (registeredGlide != glide) {
                // Prepending puts this loader ahead of any other loader registered for
                // StorageReference to InputStream.
                glide.getRegistry().prepend(StorageReference.class, InputStream.class, new StorageReferenceLoaderFactory());
                registeredGlide = glide;
            }
        }
        return Glide.with(context);
    }

    private static class StorageReferenceLoaderFactory implements ModelLoaderFactory<StorageReference, InputStream> {
        @NonNull
        @Override
        public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build returns a new, stateless loader, so nothing needs sharing between builds.
            return new StorageReferenceLoader();
        }

        @Override
        public void teardown() {
            // The loaders hold no shared state.
        }
    }

    private static class StorageReferenceLoader implements ModelLoader<StorageReference, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height, @NonNull Options options) {
            // The cache key comes only from the reference's string form, so two references with
            // the same string share cached data.
            return new LoadData<>(new ObjectKey(reference.toString()), new StorageReferenceFetcher(reference));
        }

        @Override
        public boolean handles(@NonNull StorageReference reference) {
            // Every StorageReference is accepted. Failures show up only later, when the fetcher
            // runs.
            return true;
        }
    }

    /** Opens the stored object of one reference through its download URL. */
    private static class StorageReferenceFetcher implements DataFetcher<InputStream> {
        /**
         * The listener below runs on this pool, so the blocking URL lookup and openStream stay off
         * the thread that asked for the image.
         */
        private static final Executor STREAM_EXECUTOR = Executors.newCachedThreadPool();
        private final StorageReference reference;
        /**
         * Set once the URL opens, and kept so that cleanup can close it after Glide has read it.
         */
        private InputStream stream;

        StorageReferenceFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // Firebase resolves the download URL asynchronously. The callback is called exactly
            // once from the listener: with a stream or with an exception.
            reference.getDownloadUrl().addOnCompleteListener(STREAM_EXECUTOR, task -> {
                // A failed task reports its own exception. A successful task without a URL gets a
                // FileNotFoundException that names the reference.
                if (!task.isSuccessful() || task.getResult() == null) {
                    callback.onLoadFailed(task.getException() != null ? task.getException()
                            : new FileNotFoundException("No image at " + reference));
                    return;
                }
                try {
                    // The stream is opened with plain java.net on the Firebase URL string. A
                    // connection or HTTP error surfaces as an IOException and is reported to Glide
                    // as a failure.
                    stream = new URL(task.getResult().toString()).openStream();
                    callback.onDataReady(stream);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                }
            });
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Nothing more to release.
                }
                // Clearing the field means a second cleanup call does nothing.
                stream = null;
            }
        }

        @Override
        public void cancel() {
            // The URL lookup cannot be stopped once started; Glide drops a cancelled result.
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Marks the data as fetched over the network, which Glide's disk cache strategy takes
            // into account.
            return DataSource.REMOTE;
        }
    }
}
