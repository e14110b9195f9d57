/*
 * Injects DowngradeSubscriptionFragment directly, with no separate factory step. The
 * StateHolderFactory is built once in the constructor and shared by every fragment this injector
 * fills. The tracker and router are read from component providers on each inject call.
 */
package app.injection;

import app.dashboard.StateHolderFactory;
import app.dashboard.ProviderFactory;
import com.jalvivo.obvibex.zenviria.sections.downgrade.DowngradeSubscriptionFragment;
import dagger.android.AndroidInjector;

public final class DowngradeSubscriptionMembersInjector implements AndroidInjector<DowngradeSubscriptionFragment> {

    public final AppComponent component;
    public final StateHolderFactory fragmentInjector;

    public DowngradeSubscriptionMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        // ProviderFactory gets 0 as its second argument, and uiEffectsProvider joins the scope as
        // a third input.
        this.fragmentInjector = new StateHolderFactory(appComponent.reusableScope, new ProviderFactory(appComponent.actionDispatcherProvider, 0), appComponent.uiEffectsProvider);
    }

    @Override
    public final void inject(DowngradeSubscriptionFragment downgradeSubscriptionFragment) {
        AppComponent appComponent = this.component;
        // Wraps the value from uiEffectDispatcherProvider in a new UiEffectProvider for this
        // fragment.
        downgradeSubscriptionFragment.tracker = new app.factories3.UiEffectProvider(appComponent.uiEffectDispatcherProvider.get());
        downgradeSubscriptionFragment.router = appComponent.trainingFacadeProvider.get();
        downgradeSubscriptionFragment.presenter = this.fragmentInjector;
    }
}
