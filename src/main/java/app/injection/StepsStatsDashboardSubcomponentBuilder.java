/*
 * Builds the injector for StepsStatsDashboardFragment from app-component bindings. The strings
 * provider, state holder factory and single provider factory feed SwitchingFactory and
 * CompositeFactory. Those, with the action dispatcher and remote config module, feed
 * ReportFactory. ProviderHolder wraps ReportFactory with the reusable scope and UI effects
 * provider, StepsDashboardFactory wraps ProviderHolder, and the injector receives that result as
 * an InstanceFactory. Each create call builds the whole chain anew.
 */
package app.injection;

import app.di.factories4.SingleProviderFactory;
import app.providers.graph.CompositeFactory;
import app.providers.graph.SettingsFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsDashboardFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.di.source.StateHolderFactory;
import steps.dashboard.ProviderHolder;
import app.bracelets.steps.ReportFactory;
import app.bracelets.steps.SwitchingFactory;
import app.di.factories4.KindSwitchFactory;
import app.di4.ProviderFactory;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

public final class StepsStatsDashboardSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StepsStatsDashboardSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((StepsStatsDashboardFragment) o).getClass();
        StepsStatsDashboardMembersInjector injector = new StepsStatsDashboardMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        KindSwitchFactory kindSwitchFactory = appComponent.remoteConfigModule;
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        SingleProviderFactory singleProviderFactory = appComponent.singleProviderFactory;
        // A new SettingsFactory is made here around the shared single provider factory; the
        // trailing int is passed through as given.
        SwitchingFactory switchingFactory = new SwitchingFactory(localizedStringsProvider, new SettingsFactory(singleProviderFactory), 0);
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        CompositeFactory compositeFactory = new CompositeFactory(localizedStringsProvider, stateHolderFactory, singleProviderFactory);
        // The last argument is a further dispatcher-based ProviderFactory created inline, separate
        // from the shared dispatcher provider passed first.
        ReportFactory stateFactory = new ReportFactory(actionDispatcherProvider, stateHolderFactory, kindSwitchFactory, localizedStringsProvider, switchingFactory, compositeFactory, new ProviderFactory(actionDispatcherProvider, 0));
        DelegateFactory reusableScope = appComponent.reusableScope;
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        ProviderHolder viewModelFactory = new ProviderHolder(reusableScope, stateFactory, uiEffectsProvider);
        // InstanceFactory.create wraps the single StepsDashboardFactory, so every get() on the
        // injected provider returns that same object; a null instance would be rejected here.
        injector.viewModelFactory = (InstanceFactory) InstanceFactory.create(new StepsDashboardFactory(viewModelFactory));
        return injector;
    }
}
