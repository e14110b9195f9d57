/*
 * Returns a fresh TelneToUpdateBottomSheetDialogSubcomponentFactory on each get, built from the
 * stored home activity subcomponent's appComponent and self fields; nothing is cached across
 * calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class TelneToUpdateBottomSheetDialogSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public TelneToUpdateBottomSheetDialogSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TelneToUpdateBottomSheetDialogSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
