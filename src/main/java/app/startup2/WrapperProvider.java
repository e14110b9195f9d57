package app.startup2;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class WrapperProvider implements Factory {
    public final Provider provider;

    public WrapperProvider(Provider middlewareProvider) {
        this.provider = middlewareProvider;
    }

    @Override
    public final Object get() {
        // Makes a new middleware on each call. The provider's value must be an
        // AppLaunchMiddleware, or the cast throws.
        return new AppLaunchMiddlewareImpl((AppLaunchMiddleware) this.provider.get());
    }
}
