package app.deeplink4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Hands the given provider straight to the constructor.
     */
    public static ContextFactory create(InstanceFactory provider) {
        return new ContextFactory(provider);
    }

    @Override
    public final Object get() {
        // The context is fetched on every get, so each call yields a new
        // TelneToUpsellMessages.
        Context context = this.contextProvider.get();
        return new TelneToUpsellMessages(context);
    }
}
