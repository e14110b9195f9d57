/*
 * Acts as a Dagger factory that hands out WeltenexSideEffects objects built around the
 * WeltenexMiddleware supplied by the injected provider.
 */
package valbefen;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new WeltenexSideEffects from a fresh provider lookup; nothing is cached.
 */
public final class ColorModelFactory implements Factory<WeltenexSideEffects> {

    public final Provider<WeltenexMiddleware> provider;

    public ColorModelFactory(Provider<WeltenexMiddleware> provider) {
        this.provider = provider;
    }

    public static ColorModelFactory create(Provider<WeltenexMiddleware> weltenexTrackerProvider) {
        return new ColorModelFactory(weltenexTrackerProvider);
    }

    @Override
    public WeltenexSideEffects get() {
        // Whether the middleware is shared across results depends on the provider's own scoping,
        // since the provider is asked again on every call.
        WeltenexMiddleware weltenexTracker = provider.get();
        return new WeltenexSideEffects(weltenexTracker);
    }
}
