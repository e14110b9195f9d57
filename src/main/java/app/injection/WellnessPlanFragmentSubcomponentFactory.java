/*
 * Per wellness plan fragment, creates an injector whose presenter is a WellnessPlanStoreFactory
 * combining the store provider with a WellnessPlanViewModelFactory; that view model factory takes
 * the dispatcher, plan data, profile, plan settings, appModule3 and connectivity providers from
 * the component.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.wellnessplan.WellnessPlanFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.onboarding.wellnessplan.WellnessPlanStoreFactory;
import app.onboarding.wellnessplan.WellnessPlanViewModelFactory;

public final class WellnessPlanFragmentSubcomponentFactory implements
    AndroidInjector.Factory<WellnessPlanFragment> {
    public final AppComponent component;

    public WellnessPlanFragmentSubcomponentFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<WellnessPlanFragment> create(final WellnessPlanFragment fragment) {
        // Null fragments throw NullPointerException before any factory is built; the fragment is
        // otherwise unused here.
        Objects.requireNonNull(fragment);
        WellnessPlanMembersInjector injector = new WellnessPlanMembersInjector();
        injector.presenter = new WellnessPlanStoreFactory(this.component.storeProvider, new
            WellnessPlanViewModelFactory(this.component.actionDispatcherProvider, this.component.planDataSource,
            this.component.profileProvider, this.component.planSettingsSource, this.component.appModule3,
            this.component.connectivityProvider2));
        return injector;
    }
}
