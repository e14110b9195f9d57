/*
 * Works as a factory whose get wraps a NavigationContext, fetched anew from ConfigFactory.get on
 * each call, in a new DeeplinkHandler.
 */
package app.di3;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    public final ConfigFactory dependency;

    public ServiceFactory(ConfigFactory dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        NavigationContext navigationContext = (NavigationContext) this.dependency.get();
        return new DeeplinkHandler(navigationContext);
    }
}
