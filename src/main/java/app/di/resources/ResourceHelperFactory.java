package app.di.resources;

import dagger.internal.Factory;

/**
 * Wraps the navigator from the delegate in a new NorteTixRouter.
 */
public final class ResourceHelperFactory implements Factory {
    public final StringResourcesFactory delegate;

    public ResourceHelperFactory(StringResourcesFactory stringResourcesFactory) {
        this.delegate = stringResourcesFactory;
    }

    @Override
    public final Object get() {
        // The cast holds because the delegate's get() always returns an AppNavigator.
        return new NorteTixRouter((AppNavigator) this.delegate.get());
    }
}
