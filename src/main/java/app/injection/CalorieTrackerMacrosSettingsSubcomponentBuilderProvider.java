/*
 * Returns a new CalorieTrackerMacrosSettingsFragmentInjectorFactory on every get, built from the
 * home activity subcomponent's appComponent and self fields, so instances are never reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerMacrosSettingsSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public CalorieTrackerMacrosSettingsSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CalorieTrackerMacrosSettingsFragmentInjectorFactory(component.appComponent, component.self);
    }
}
