/*
 * Builds a new FirmwareUpdateSimulatorMiddleware on each get() call around the
 * FirmwareUpdateSimulatorHolder that a HandlerFactory yields. The constructor and of() only store
 * the factory.
 */
package app.effects2;

import app.bracelets.middleware.FirmwareUpdateSimulatorHolder;
import app.bracelets.middleware.HandlerFactory;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory {
    public final HandlerFactory provider;

    public ServiceProviderFactory(HandlerFactory handlerFactory) {
        this.provider = handlerFactory;
    }

    public static ServiceProviderFactory of(HandlerFactory handlerFactory) {
        return new ServiceProviderFactory(handlerFactory);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // A value from the factory that is not a FirmwareUpdateSimulatorHolder throws
        // ClassCastException.
        return new FirmwareUpdateSimulatorMiddleware((FirmwareUpdateSimulatorHolder) this.provider.get());
    }
}
