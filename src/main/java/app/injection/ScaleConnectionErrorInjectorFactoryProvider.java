/*
 * Each get builds a new ScaleConnectionErrorInjectorFactory from the held subcomponent's
 * appComponent and self fields; repeated calls return distinct objects.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScaleConnectionErrorInjectorFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new ScaleConnectionErrorInjectorFactory(this.module.appComponent, this.module.self);
    }

    public final HomeActivitySubcomponentImpl module;

    public ScaleConnectionErrorInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
