package app.remotemodel;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps a class to the model provider of an entry.
 */
public final class ModelRegistry {
    public final HashMap modelsByClass;

    public ModelRegistry(@NonNull Set<ModelEntry> set) {
        HashMap hashMap = new HashMap<>();
        this.modelsByClass = hashMap;
        for (ModelEntry modelEntry : set) {
            modelEntry.getClass();
            // Every entry uses the same RemoteModelImpl key, so only the last entry iterated is
            // kept. A null entry throws NullPointerException.
            hashMap.put(RemoteModelImpl.class, modelEntry.model);
        }
    }

    public static final class ModelEntry {
        public final hk1.b_2 model;

        public ModelEntry(@NonNull hk1.b_2 provider) {
            this.model = provider;
        }
    }
}
