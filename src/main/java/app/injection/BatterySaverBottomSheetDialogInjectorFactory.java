/*
 * Creates injectors for BatterySaverBottomSheetDialog: create casts the instance, throwing on null
 * or another type, then returns a new BatterySaverBottomSheetDialogInjector bound to the app
 * component.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog;

public final class BatterySaverBottomSheetDialogInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public BatterySaverBottomSheetDialogInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((BatterySaverBottomSheetDialog) instance).getClass();
    return new BatterySaverBottomSheetDialogInjector(component);
  }
}
