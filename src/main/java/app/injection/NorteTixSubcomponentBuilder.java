package app.injection;

import calendar.CalendarViewModelFactory;
import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import dispatching.DispatcherSwitchingFactory;
import app.locale.formatting.LocalizedStrings;
import nortetix.screens.SolteBexFactory;
import nortetix.NorteTixStateFactory;
import nortetix.screens.NorteTixViewModelFactory;
import nortetix.screens.PresenterFactory;
import planpreview.PlanPreviewModelFactory;
import programaccess.ProgramAccessPreferences;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

public final class NorteTixSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NorteTixSubcomponentBuilder(AppComponent appComponent, ParentSubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((NorteTixFragment) o).getClass();
        NorteTixMembersInjector injector = new NorteTixMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        DispatcherSwitchingFactory dispatcherSwitchingFactory = new DispatcherSwitchingFactory(actionDispatcherProvider, 1);
        SolteBexFactory solteBexFactory = new SolteBexFactory(actionDispatcherProvider);
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        PresenterFactory presenterFactory = new PresenterFactory(actionDispatcherProvider, stateHolderFactory);
        ProgramAccessPreferences programAccessPreferences = appComponent.programAccessPreferences;
        PlanPreviewModelFactory planPreviewModelFactory = new PlanPreviewModelFactory(actionDispatcherProvider, stateHolderFactory, programAccessPreferences);
        CalendarViewModelFactory calendarViewModelFactory = new CalendarViewModelFactory(actionDispatcherProvider);
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        NorteTixStateFactory stateFactory = new NorteTixStateFactory(actionDispatcherProvider, dispatcherSwitchingFactory, solteBexFactory, presenterFactory, planPreviewModelFactory, stateHolderFactory, localizedStringsProvider, programAccessPreferences, calendarViewModelFactory);
        DelegateFactory reusableScope = appComponent.reusableScope;
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        injector.viewModel = new NorteTixViewModelFactory(reusableScope, stateFactory, uiEffectsProvider);
        return injector;
    }
}
