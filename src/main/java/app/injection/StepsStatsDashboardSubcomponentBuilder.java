package app.injection;

import app.di.factories4.SingleProviderFactory;
import bracelets.StepsDataSource;
import bracelets.StepsSettingsSource;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsDashboardFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.di.source.StateHolderFactory;
import stepsdashboard.StepsDashboardViewModelFactory;
import app.bracelets.steps.ReportFactory;
import app.bracelets.steps.SwitchingFactory;
import app.di.factories4.KindSwitchFactory;
import stepsstate.StepsDashboardStateFactory;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

public final class StepsStatsDashboardSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StepsStatsDashboardSubcomponentBuilder(AppComponent appComponent, ParentSubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((StepsStatsDashboardFragment) o).getClass();
        StepsStatsDashboardMembersInjector injector = new StepsStatsDashboardMembersInjector();
        AppComponent appComponent = this.appComponent;
        StepsDataSource stepsDataSource = appComponent.stepsDataSource;
        ReportFactory reportFactory = new ReportFactory(stepsDataSource);
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        KindSwitchFactory kindSwitchFactory = new KindSwitchFactory(localizedStringsProvider, reportFactory, 0);
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        SwitchingFactory switchingFactory = new SwitchingFactory(localizedStringsProvider, stateHolderFactory, stepsDataSource);
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        SingleProviderFactory singleProviderFactory = new SingleProviderFactory(actionDispatcherProvider, 0);
        StepsSettingsSource stepsSettingsSource = appComponent.stepsSettingsSource;
        StepsDashboardStateFactory stateFactory = new StepsDashboardStateFactory(actionDispatcherProvider, stateHolderFactory, stepsSettingsSource, localizedStringsProvider, kindSwitchFactory, switchingFactory, singleProviderFactory);
        DelegateFactory reusableScope = appComponent.reusableScope;
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        StepsDashboardViewModelFactory viewModelFactory = new StepsDashboardViewModelFactory(reusableScope, stateFactory, uiEffectsProvider);
        injector.viewModelFactory = InstanceFactory.create(new StepsDashboardFactory(viewModelFactory));
        return injector;
    }
}
