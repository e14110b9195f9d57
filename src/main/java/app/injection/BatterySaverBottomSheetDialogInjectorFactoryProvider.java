/*
 * Each get builds a new BatterySaverBottomSheetDialogInjectorFactory from the home activity
 * subcomponent's appComponent and self fields, so callers never share one factory instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class BatterySaverBottomSheetDialogInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public BatterySaverBottomSheetDialogInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BatterySaverBottomSheetDialogInjectorFactory(this.component.appComponent, this.component.self);
    }
}
