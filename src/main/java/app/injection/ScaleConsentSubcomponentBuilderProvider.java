/*
 * Each get returns a new ScaleConsentFragmentSubcomponentFactory built from the home activity
 * subcomponent's appComponent and self fields, with no caching.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScaleConsentSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public ScaleConsentSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScaleConsentFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
