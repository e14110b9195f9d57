/*
 * Builds the injector for NorteTixFragment by wiring factories from app-component bindings. The
 * action dispatcher provider, state holder factory and preferences module are shared among the
 * sub-factories, which all feed NorteTixViewModelFactory. SolteBexFactory then wraps that factory
 * with the reusable scope and UI effects provider and becomes the injector's viewModel. The
 * builder keeps only the app component, so each create call builds a fresh factory graph.
 */
package app.injection;

import app.planpreview.ModelFactory;
import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import app.nortetix.calendar.ViewModelFactory;
import app.locale.formatting.LocalizedStrings;
import nortetix.screens.SolteBexFactory;
import nortetix.screens.UserGoalMapperFactory;
import nortetix.screens.IntercomViewStateMapper;
import nortetix.screens.NorteTixViewModelFactory;
import nortetix.screens.PresenterFactory;
import programaccess.PreferencesModule;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

public final class NorteTixSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NorteTixSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((NorteTixFragment) o).getClass();
        NorteTixMembersInjector injector = new NorteTixMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // Lambda provider: each get() builds a new IntercomViewStateMapper and reads the
        // dispatcher provider at that moment, not when create runs.
        Provider<IntercomViewStateMapper> dispatcherSwitchingFactory = () -> new IntercomViewStateMapper(actionDispatcherProvider.get());
        UserGoalMapperFactory solteBexFactory = new UserGoalMapperFactory(actionDispatcherProvider);
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        PresenterFactory presenterFactory = new PresenterFactory(actionDispatcherProvider, stateHolderFactory);
        PreferencesModule programAccessPreferences = appComponent.preferencesModule;
        ViewModelFactory planPreviewModelFactory = new ViewModelFactory(actionDispatcherProvider, stateHolderFactory, programAccessPreferences);
        ModelFactory calendarViewModelFactory = new ModelFactory(actionDispatcherProvider);
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        // Gathers every factory built above, together with the raw dispatcher, state holder,
        // strings provider and preferences, into the state factory that SolteBexFactory wraps
        // next.
        NorteTixViewModelFactory stateFactory = new NorteTixViewModelFactory(actionDispatcherProvider, dispatcherSwitchingFactory, solteBexFactory, presenterFactory, planPreviewModelFactory, stateHolderFactory, localizedStringsProvider, programAccessPreferences, calendarViewModelFactory);
        DelegateFactory reusableScope = appComponent.reusableScope;
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        injector.viewModel = new SolteBexFactory(reusableScope, stateFactory, uiEffectsProvider);
        return injector;
    }
}
