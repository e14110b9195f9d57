/*
 * Supplies BriteNoMiddleware instances built from the UserSessionActions that a PairFactory2
 * yields. The constructor and of() only store that factory; nothing is resolved before get().
 */
package app.effects2;

import app.bracelet.UserSessionActions;
import app.bracelets.middleware.PairFactory2;

import dagger.internal.Factory;

public final class RouterProviderFactory implements Factory {
    public final PairFactory2 provider;

    public RouterProviderFactory(PairFactory2 pairFactory) {
        this.provider = pairFactory;
    }

    public static RouterProviderFactory of(PairFactory2 pairFactory) {
        return new RouterProviderFactory(pairFactory);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Each call builds a new BriteNoMiddleware; the pair factory must yield
        // UserSessionActions.
        return new BriteNoMiddleware((UserSessionActions) this.provider.get());
    }
}
