/*
 * Turns the injected Android Context into a new FirmwareFileProvider on every get() call. The
 * static create() wraps an InstanceFactory that holds the context.
 */
package app.band;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(InstanceFactory contextProvider) {
        return new ContextFactory(contextProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new FirmwareFileProvider(this.contextProvider.get());
    }
}
