/*
 * Supplies a new BmiCalculatingFragmentInjectorFactory on each get(), built from the held
 * subcomponent's appComponent and the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class SettingsProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public SettingsProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new BmiCalculatingFragmentInjectorFactory(module.appComponent, module);
    }
}
