/*
 * Creates a new EnterPromoCodeInjectorFactory on every get from the held subcomponent's
 * appComponent and self fields; no instance is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class EnterPromoCodeInjectorFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new EnterPromoCodeInjectorFactory(this.module.appComponent, this.module.self);
    }

    public final HomeActivitySubcomponentImpl module;

    public EnterPromoCodeInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
