/*
 * Provider that creates WelreRioInjectorFactory instances from the home activity subcomponent it
 * is given at construction.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelreRioInjectorFactoryProvider implements Provider<Object> {
    /**
     * Read on each get, so the factory uses whatever appComponent and self the home activity holds
     * at that moment.
     */
    public final HomeActivitySubcomponentImpl homeActivity;

    public WelreRioInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        // Each get() creates a separate WelreRioInjectorFactory from the home activity's
        // components.
        return new WelreRioInjectorFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
