/*
 * Builds a new EnergyLevelInjectorFactory on each get. The second argument is the subcomponent
 * object itself, not its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class EnergyLevelInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public EnergyLevelInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new EnergyLevelInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl);
    }
}
