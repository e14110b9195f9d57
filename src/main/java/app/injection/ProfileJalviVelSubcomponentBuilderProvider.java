/*
 * Each get returns a new ProfileJalviVelFragmentInjectorFactory from the appComponent and the home
 * activity subcomponent itself, and nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class ProfileJalviVelSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public ProfileJalviVelSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProfileJalviVelFragmentInjectorFactory(component.appComponent, component);
    }
}
