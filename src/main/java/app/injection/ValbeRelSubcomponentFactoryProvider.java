/*
 * Each get builds a new ValbeRelSubcomponentFactory from the home activity subcomponent's
 * appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class ValbeRelSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public ValbeRelSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ValbeRelSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
