/*
 * Injects a battery-saver bottom sheet with a view model factory built once from the app
 * component's providers, plus a value fetched from the component's authProvider2 on every
 * injection.
 */
package app.injection;

import batterysaver.BatterySaverViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class BatterySaverBottomSheetDialogInjector implements
    AndroidInjector<BatterySaverBottomSheetDialog> {
    public final AppComponent component;
    public final BatterySaverViewModelFactory viewModelFactory;

    public BatterySaverBottomSheetDialogInjector(final AppComponent component) {
        // Built once in the constructor, so every dialog this injector serves shares one factory.
        this.viewModelFactory = new BatterySaverViewModelFactory(component.actionDispatcherProvider, component.authProvider2, component.apiProvider);
        this.component = component;
    }

    @Override
    public void inject(final BatterySaverBottomSheetDialog batterySaverBottomSheetDialog) {
        batterySaverBottomSheetDialog.factory = this.viewModelFactory;
        batterySaverBottomSheetDialog.batteryHelper = this.component.authProvider2.get();
    }
}
