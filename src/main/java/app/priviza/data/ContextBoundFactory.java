package app.priviza.data;

import android.content.Context;

import dagger.internal.d_2;
import dagger.internal.e_2;
import dagger.internal.h_2;

public final class ContextBoundFactory implements d_2 {
    public final h_2<Context> contextProvider;

    public ContextBoundFactory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The e_2 is stored as the context provider, so its get must return a Context.
     */
    public static ContextBoundFactory create(e_2 contextFactory) {
        return new ContextBoundFactory(contextFactory);
    }

    @Override
    public final Object get() {
        // Builds a new PriviZaSplashDataStore on every call.
        return new PriviZaSplashDataStore((Context) this.contextProvider.get());
    }
}
