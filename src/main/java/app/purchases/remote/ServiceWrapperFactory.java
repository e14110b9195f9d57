/*
 * Creates a new PridaTroRestStore on each get around a PurchaseApi taken from the provider, using
 * the same API source as the other REST store factory.
 */
package app.purchases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import purchaseapi.PurchaseApi;

public final class ServiceWrapperFactory implements Factory {
    public final Provider<PurchaseApi> serviceProvider;

    public ServiceWrapperFactory(Provider<PurchaseApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceWrapperFactory create(Provider<PurchaseApi> serviceProvider) {
        return new ServiceWrapperFactory(serviceProvider);
    }

    @Override
    public final Object get() {
        PurchaseApi service = this.serviceProvider.get();
        // No instance is kept between calls, so two gets always give two distinct stores.
        return new PridaTroRestStore(service);
    }
}
