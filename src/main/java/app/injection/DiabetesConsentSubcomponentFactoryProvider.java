/*
 * Builds a new DiabetesConsentSubcomponentFactory on every get from the stored home activity
 * subcomponent's appComponent and self fields, so nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class DiabetesConsentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public DiabetesConsentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DiabetesConsentSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
