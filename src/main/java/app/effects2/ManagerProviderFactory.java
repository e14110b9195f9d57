/*
 * Wraps the ConsentsActions that a ContextScopedFactory yields in a new BandDataSyncFeature on
 * each get() call; that factory is the sole dependency.
 */
package app.effects2;

import app.bracelet.ConsentsActions;
import app.bracelets.middleware.ContextScopedFactory;

import dagger.internal.Factory;

public final class ManagerProviderFactory implements Factory {
    public final ContextScopedFactory provider;

    public ManagerProviderFactory(ContextScopedFactory contextScopedFactory) {
        this.provider = contextScopedFactory;
    }

    public static ManagerProviderFactory of(ContextScopedFactory contextScopedFactory) {
        return new ManagerProviderFactory(contextScopedFactory);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // A value of another type from the factory throws ClassCastException here.
        return new BandDataSyncFeature((ConsentsActions) this.provider.get());
    }
}
