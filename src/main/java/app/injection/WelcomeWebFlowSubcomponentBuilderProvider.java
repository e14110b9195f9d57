/*
 * Each get returns a new WelcomeWebFlowInjector built from the home activity subcomponent's
 * appComponent and self fields, and nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelcomeWebFlowSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public WelcomeWebFlowSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WelcomeWebFlowInjector(component.appComponent, component.self);
    }
}
