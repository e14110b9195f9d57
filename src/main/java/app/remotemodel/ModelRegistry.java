/*
 * Builds a class-keyed map of providers from the ModelEntry set. Every entry goes under
 * RemoteModelImpl.class, so the provider of the last entry iterated stays in the map, and an empty
 * set leaves the map empty.
 */
package app.remotemodel;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Set;

public final class ModelRegistry {
    public final HashMap modelsByClass;

    public ModelRegistry(@NonNull Set<ModelEntry> set) {
        HashMap hashMap = new HashMap<>();
        this.modelsByClass = hashMap;
        for (ModelEntry modelEntry : set) {
            // Calling getClass throws NullPointerException for a null entry before anything is
            // stored.
            modelEntry.getClass();
            hashMap.put(RemoteModelImpl.class, modelEntry.model);
        }
    }

    public static final class ModelEntry {
        public final com.google.firebase.inject.Provider model;

        public ModelEntry(@NonNull com.google.firebase.inject.Provider provider) {
            this.model = provider;
        }
    }
}
