/*
 * Factory that confirms the instance is a LocationBottomSheetDialog and returns a new
 * LocationBottomSheetMembersInjector holding the app component. The HomeActivitySubcomponentImpl
 * constructor argument is not stored.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class LocationBottomSheetDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LocationBottomSheetDialogInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((LocationBottomSheetDialog) instance).getClass();
        // A new injector is made for every create(); no injector is reused between dialogs.
        return new LocationBottomSheetMembersInjector(component);
    }
}
