/*
 * Dagger factory that builds a new object on each get from an ActionDispatcher taken from its one
 * provider: variant 0 gives a BandInfoViewModel, any other value a
 * FastLoginEnterEmailViewStateMapper.
 */
package app.bracelets.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import fastlogin.enteremail.FastLoginEnterEmailViewStateMapper;

import app.redux.ActionDispatcher;

public final class ProviderFactory implements Factory {
    public final int variant;
    public final Provider provider;

    /**
     * The order here is provider first, then variant.
     */
    public ProviderFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new BandInfoViewModel((ActionDispatcher) this.provider.get());
            default:
                return new FastLoginEnterEmailViewStateMapper((ActionDispatcher) this.provider.get());
        }
    }
}
