/*
 * Supplies a new ProfileHeightSubcomponentFactory on each get(), built from the held
 * subcomponent's appComponent and the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class NotificationProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public NotificationProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new ProfileHeightSubcomponentFactory(module.appComponent, module);
    }
}
