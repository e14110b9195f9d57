/*
 * Injects the welcome scales fragment with a view-model factory built once in the constructor. It
 * also sets a location settings checker, made fresh on each inject from the component's context.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment;
import dagger.android.AndroidInjector;
import app.location3.LocationSettingsChecker;
import scales.ScalesViewStateMapper;
import app.ui.compose2.ContentFactory;

public final class WelcomeScalesInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * Shared by every fragment this injector injects, since inject assigns the same object each
     * time.
     */
    public final ContentFactory viewModelFactory;

    public WelcomeScalesInjector(AppComponent appComponent) {
        component = appComponent;
        viewModelFactory = new ContentFactory(appComponent.uiEffectsProvider, appComponent.reusableScope, new ScalesViewStateMapper(appComponent.actionDispatcherProvider));
    }

    @Override
    public void inject(Object obj) {
        WelcomeScalesFragment welcomeScalesFragment = (WelcomeScalesFragment) obj;
        welcomeScalesFragment.viewModelFactory = viewModelFactory;
        welcomeScalesFragment.locationHelper = new LocationSettingsChecker(component.context);
    }
}
