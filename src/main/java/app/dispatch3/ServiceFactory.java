/*
 * Creates a new ServiceImpl on every get() call. The module is only touched so that a null module
 * throws.
 */
package app.dispatch3;

import app.dispatching.ServiceImpl;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    public final DispatchModule module;

    public ServiceFactory(DispatchModule module) {
        this.module = module;
    }

    public static ServiceFactory create(DispatchModule module) {
        return new ServiceFactory(module);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // This call throws NullPointerException if the module is null.
        this.module.getClass();
        return new ServiceImpl();
    }
}
