package app.priviza.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContextBoundFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The InstanceFactory is stored as the context provider, so its get must return a Context.
     */
    public static ContextBoundFactory create(InstanceFactory contextFactory) {
        return new ContextBoundFactory(contextFactory);
    }

    @Override
    public final Object get() {
        // Builds a new PriviZaSplashDataStore on every call.
        return new PriviZaSplashDataStore(this.contextProvider.get());
    }
}
