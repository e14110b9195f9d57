/*
 * Each get returns a new OnboardingHeightFragmentSubcomponentFactory built from the appComponent
 * and from the home activity subcomponent itself, not from its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class OnboardingHeightSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public OnboardingHeightSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new OnboardingHeightFragmentSubcomponentFactory(component.appComponent, component);
    }
}
