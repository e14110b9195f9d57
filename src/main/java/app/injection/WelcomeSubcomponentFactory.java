/*
 * Wires the onboarding welcome fragment. create combines the dispatcher provider and the
 * appModule3 state holder in a WelcomeOnboardingStoreFactory. A WelcomeOnboardingViewModelFactory
 * then adds the shared reusableScope and the UI-effects provider, and the result becomes the new
 * WelcomeMembersInjector's injectedValue.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment;

import java.util.Objects;

import app.di.source.StateHolderFactory;
import app.onboarding.welcome.WelcomeOnboardingStoreFactory;
import app.onboarding.welcome.WelcomeOnboardingViewModelFactory;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Creates a WelcomeMembersInjector per fragment, building the onboarding store factory and view-model
 * factory again on each create call.
 */
public final class WelcomeSubcomponentFactory implements AndroidInjector.Factory<WelcomeFragment> {

    public final AppComponent appComponent;

    public WelcomeSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<WelcomeFragment> create(WelcomeFragment instance) {
        // A null fragment throws NullPointerException; after that the fragment is not read.
        Objects.requireNonNull(instance);
        WelcomeMembersInjector subcomponent = new WelcomeMembersInjector();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        // This appModule3 is the app.di.source StateHolderFactory binding that MealPlanFavorites
        // and WelcomeBraceletsStore also use.
        WelcomeOnboardingStoreFactory storeFactory = new WelcomeOnboardingStoreFactory(actionDispatcherProvider, stateHolderFactory);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // Passed as a provider, so no UI-effects object is resolved during create.
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        subcomponent.injectedValue = new WelcomeOnboardingViewModelFactory(store, storeFactory, uiEffectsProvider);
        return subcomponent;
    }
}
