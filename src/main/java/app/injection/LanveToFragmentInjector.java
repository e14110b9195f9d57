package app.injection;

import analytics.ScalesAnalytics;
import app.lanveto.LanveToViewModelFactory;
import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment;
import dagger.android.AndroidInjector;
import scales.AuthScalesViewStateMapper;

/**
 * The view model factory is built once per injector and shared. The analytics wrapper is built
 * anew for each fragment.
 */
public final class LanveToFragmentInjector implements AndroidInjector<LanveToFragment> {
    public final AppComponent component;
    public final LanveToViewModelFactory viewModelFactory;

    public LanveToFragmentInjector(final AppComponent component) {
        this.viewModelFactory = new LanveToViewModelFactory(component.uiEffects, component.storeProvider, new AuthScalesViewStateMapper(component.actionDispatcherProvider));
        this.component = component;
    }

    @Override
    public void inject(final LanveToFragment lanveToFragment) {
        lanveToFragment.viewModelFactory = this.viewModelFactory;
        // A new ScalesAnalytics is made on every inject, all over the same component tracker.
        lanveToFragment.analytics = new ScalesAnalytics(this.component.analyticsTracker);
    }
}
