/*
 * Supplies a new AllowAlarmsPermissionFragmentInjectorFactory on each get(), built from the held
 * subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class SessionProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public SessionProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new AllowAlarmsPermissionFragmentInjectorFactory(module.appComponent, module.self);
    }
}
