/*
 * Injects a LocationBottomSheetDialog with a view model factory built once per injector, a
 * permission helper taken from the auth provider and a new location settings checker.
 */
package app.injection;

import app.location3.LocationSettingsChecker;
import bracelet.permissions.BatterySaverViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class LocationBottomSheetMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final BatterySaverViewModelFactory bottomSheetPresenterProvider;

    public LocationBottomSheetMembersInjector(AppComponent component) {
        this.component = component;
        // This is constructed once, so every dialog injected by this instance shares the factory.
        this.bottomSheetPresenterProvider =
            new BatterySaverViewModelFactory(
                component.actionDispatcherProvider,
                component.authProvider2,
                component.apiProvider,
                component.appModule3
            );
    }

    @Override
    public final void inject(Object o) {
        LocationBottomSheetDialog instance = (LocationBottomSheetDialog) o;
        instance.factory = bottomSheetPresenterProvider;
        // The same authProvider2 feeds the factory above and, through get, the dialog's permission
        // helper.
        instance.permissionHelper = component.authProvider2.get();
        // A new checker on the component's context is made for each injection.
        instance.locationHelper = new LocationSettingsChecker(component.context);
    }
}
