/*
 * Hands out a new GuidanceSubcomponentFactory on every get, built from the home activity
 * subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class GuidanceSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public GuidanceSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GuidanceSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
