/*
 * Supplies a new BluetoothBottomSheetDialogSubcomponentFactory on each get, built from the stored
 * home activity subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class BluetoothBottomSheetDialogSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public BluetoothBottomSheetDialogSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BluetoothBottomSheetDialogSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
