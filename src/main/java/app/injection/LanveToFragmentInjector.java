package app.injection;

import app.location3.LocationSettingsChecker;
import app.lanveto.LanveToViewModelFactory;
import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment;
import dagger.android.AndroidInjector;
import scales.AuthScalesViewStateMapper;

/**
 * The view model factory is built once per injector and shared. The location settings checker is
 * built anew for each fragment.
 */
public final class LanveToFragmentInjector implements AndroidInjector<LanveToFragment> {
    public final AppComponent component;
    public final LanveToViewModelFactory viewModelFactory;

    public LanveToFragmentInjector(final AppComponent component) {
        this.viewModelFactory = new LanveToViewModelFactory(component.uiEffectsProvider, component.storeProvider, new AuthScalesViewStateMapper(component.actionDispatcherProvider));
        this.component = component;
    }

    @Override
    public void inject(final LanveToFragment lanveToFragment) {
        lanveToFragment.viewModelFactory = this.viewModelFactory;
        // A new LocationSettingsChecker is made on every inject, over the component's context.
        lanveToFragment.analytics = new LocationSettingsChecker(this.component.context);
    }
}
