package app.startup2;

import dagger.internal.Factory;

import redux.MiddlewareProvider;

public final class WrapperProvider implements Factory {
    public final MiddlewareProvider provider;

    public WrapperProvider(MiddlewareProvider middlewareProvider) {
        this.provider = middlewareProvider;
    }

    @Override
    public final Object get() {
        // Makes a new middleware on each call. The provider's value must be an
        // AppLaunchDependency, or the cast throws.
        return new AppLaunchMiddlewareImpl((AppLaunchDependency) this.provider.get());
    }
}
