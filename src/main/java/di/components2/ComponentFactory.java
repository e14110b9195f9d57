/*
 * Creates a new PushTokenMiddleware per get around the push token service obtained from the
 * calories repository.
 */
package di.components2;

import dagger.internal.Factory;

import push.middleware.CaloriesRepository;

public final class ComponentFactory implements Factory {
    public final CaloriesRepository sourceProvider;

    public ComponentFactory(CaloriesRepository sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The repository's get result is cast to PushTokenService, so any other type there throws
        // ClassCastException at this point.
        PushTokenService tokenService = (PushTokenService) this.sourceProvider.get();
        return new PushTokenMiddleware(tokenService);
    }
}
