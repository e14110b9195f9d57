/*
 * Dagger factory that builds a fresh TrainingTypeMapper on every get, while Holder.INSTANCE lets
 * one factory object be shared.
 */
package app.inject.provider;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory<TrainingTypeMapper> {

    /**
     * Holds the shared factory instance.
     */
    public static final class Holder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public final TrainingTypeMapper get() {
        return new TrainingTypeMapper();
    }
}
