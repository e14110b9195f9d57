/*
 * Dagger factory that builds a new StoriesDataStore on every get call, from a Context supplied by
 * its provider.
 */
package dagger.factory.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextBoundFactory implements Factory {
    public final Provider<Context> provider;

    public ContextBoundFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    /**
     * Static entry point that uses the given InstanceFactory as the Context provider.
     */
    public static ContextBoundFactory create(InstanceFactory provider) {
        return new ContextBoundFactory(provider);
    }

    @Override
    public final Object get() {
        Context context = this.provider.get();
        return new StoriesDataStore(context);
    }
}
