/*
 * Supplies a new WelcomeScalesSubcomponentFactory on every get, built with the home activity
 * subcomponent's appComponent and self fields; no instance is kept between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelcomeScalesSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public WelcomeScalesSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WelcomeScalesSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
