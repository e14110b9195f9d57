/*
 * Builds the injector for the postnatal analytics consent withdrawal fragment. Its owner is a
 * StateFactory over reusableScope, a store factory on the action dispatcher, and
 * uiEffectsProvider.
 */
package app.injection;

import app.compose.screens.StateFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment;
import dagger.android.AndroidInjector;
import devicesettings.PostnatalAnalyticsInjector;

public final class WithdrawPostnatalConsentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WithdrawPostnatalConsentInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The returned PostnatalAnalyticsInjector is new on each call. The argument is only
     * type-checked, so a null or wrong type throws first.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((WithdrawPostnatalAnalyticsConsentFragment) obj).getClass();
        PostnatalAnalyticsInjector postnatalAnalyticsInjector = new PostnatalAnalyticsInjector();
        postnatalAnalyticsInjector.owner = new StateFactory(component.reusableScope, new app.compose.screens.StoreFactory(component.actionDispatcherProvider), component.uiEffectsProvider);
        return postnatalAnalyticsInjector;
    }
}
