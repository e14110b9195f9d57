/*
 * Supplies a new RemovePersonalDataInjectorFactory on each get(), built from serviceModule's
 * appComponent and serviceModule itself; nothing is kept between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class SecondaryFieldFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl serviceModule;

    public SecondaryFieldFactory(HomeActivitySubcomponentImpl appModule) {
        this.serviceModule = appModule;
    }

    @Override
    public final Object get() {
        return new RemovePersonalDataInjectorFactory(this.serviceModule.appComponent, this.serviceModule);
    }
}
