/*
 * Dagger factory that hands out the shared TrainingSoundReducer.INSTANCE, so every get returns the
 * same object; Holder keeps one factory object for callers to reuse.
 */
package app.inject.factory2;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<TrainingSoundReducer> {

    /**
     * Holds the shared factory instance.
     */
    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final TrainingSoundReducer get() {
        return TrainingSoundReducer.INSTANCE;
    }
}
