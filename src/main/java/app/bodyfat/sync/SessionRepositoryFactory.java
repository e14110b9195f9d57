/*
 * Dagger factory that builds a BodyFatMiddleware from a BodyFatDataMiddleware source and an action
 * dispatcher. get() asks both providers each time and returns a new middleware.
 */
package app.bodyfat.sync;

import app.redux.ActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import debug.deviceinfo.DeviceInfoFactory;

public final class SessionRepositoryFactory implements Factory {
    public final DeviceInfoFactory sourceProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    public SessionRepositoryFactory(DeviceInfoFactory source, Provider dispatcher) {
        this.sourceProvider = source;
        this.dispatcherProvider = dispatcher;
    }

    /**
     * Static creation helper that matches the constructor and keeps no cached instance.
     */
    public static SessionRepositoryFactory create(DeviceInfoFactory source, Provider dispatcher) {
        return new SessionRepositoryFactory(source, dispatcher);
    }

    @Override
    public final Object get() {
        BodyFatDataMiddleware source = (BodyFatDataMiddleware)this.sourceProvider.get();
        ActionDispatcher dispatcher = (ActionDispatcher)this.dispatcherProvider.get();

        return new BodyFatMiddleware(source, dispatcher);
    }
}
