/*
 * Builds a new Context-backed object on each get call, with the stored variant choosing which one.
 * The context comes from the wrapped provider and is cast to Context. The two static creators fix
 * the variant: createCache sets 0, which yields CalorieTrackerPreferences. createAlternate sets 1,
 * which falls to the default branch and yields OpenedArticleStore.
 */
package app.calories2;

import android.content.Context;

import app.band.OpenedArticleStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextProviderFactory implements Factory {
    // 0 builds CalorieTrackerPreferences, any other value builds OpenedArticleStore
    public final int variant;
    public final Provider provider;

    public ContextProviderFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    public static ContextProviderFactory createCache(InstanceFactory providerDelegate) {
        return new ContextProviderFactory(providerDelegate, 0);
    }

    public static ContextProviderFactory createAlternate(InstanceFactory providerDelegate) {
        return new ContextProviderFactory(providerDelegate, 1);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final Object get() {
        // Nothing is kept between calls, so two get calls return two distinct objects, each built
        // from whatever the provider supplies at that moment.
        switch (this.variant) {
            case 0:
                return new CalorieTrackerPreferences((Context) this.provider.get());
            default:
                return new OpenedArticleStore((Context) this.provider.get());
        }
    }
}
