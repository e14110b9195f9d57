/*
 * Returns a new WelvoNorStoriesInjectorFactory on every get, built from the home activity
 * subcomponent's appComponent and self fields; calls never share one.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelvoNorStoriesInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public WelvoNorStoriesInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WelvoNorStoriesInjectorFactory(this.component.appComponent, this.component.self);
    }
}
