package app.weltenex;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {
    public final Provider<Context> state;

    public ContextFactory(Provider<Context> provider) {
        this.state = provider;
    }

    public static ContextFactory create(InstanceFactory providerDelegate) {
        return new ContextFactory(providerDelegate);
    }

    /**
     * Builds a new TokenReader from the current Context on every call. Both Weltenex factories
     * consume this.
     */
    @Override
    public final Object get() {
        return new TokenReader(this.state.get());
    }
}
