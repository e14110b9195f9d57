/*
 * Supplies a new ProvidedService on every get, while the nested Holder keeps one shared factory
 * instance.
 */
package app.di.factory5;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    @Override
    public final Object get() {
        return new ProvidedService();
    }

    /** Holds the shared factory instance. */
    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
