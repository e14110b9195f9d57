/*
 * Injects the upsell subscription fragment. The constructor builds one UpsellNavigator from the
 * app component's providers and reuses it for every inject call, while the data source is fetched
 * anew from trainingFacadeProvider on each inject.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment;

import app.upsell2.UpsellNavigator;
import app.upsell2.UpsellPresenterFactory;
import dagger.android.AndroidInjector;
import upsell.offers.OffersFactory;

public final class UpsellSubscriptionFragmentMembersInjector implements AndroidInjector<UpsellSubscriptionFragment> {
    public final UpsellNavigator presenter;
    public final AppComponent component;

    public UpsellSubscriptionFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        // connectivityProvider2 goes in twice, once to OffersFactory and once directly to
        // UpsellPresenterFactory, and the UI effects provider goes to the outer navigator.
        this.presenter = new UpsellNavigator(appComponent.reusableScope, new UpsellPresenterFactory(appComponent.actionDispatcherProvider, new OffersFactory(appComponent.currencyFormatterProvider, appComponent.connectivityProvider2), appComponent.connectivityProvider2), appComponent.uiEffectsProvider);
    }

    @Override
    public void inject(UpsellSubscriptionFragment upsellSubscriptionFragment) {
        upsellSubscriptionFragment.viewModelFactory = presenter;
        upsellSubscriptionFragment.dataSource = component.trainingFacadeProvider.get();
    }
}
