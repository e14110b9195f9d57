/*
 * Wires the diabetes consents fragment on each create call. The dispatcher provider feeds a
 * DiabetesConsentsStoreFactory, and ConsentsViewModelFactory combines that with the application's
 * reusableScope DelegateFactory. The result is stored as injectedValue on a new
 * DiabetesConsentsMembersInjector.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.diabetes.DiabetesConsentsFragment;

import java.util.Objects;

import app.consents.ConsentsViewModelFactory;
import app.onboarding.diabetes.DiabetesConsentsStoreFactory;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Creates a DiabetesConsentsMembersInjector per fragment. The view-model factory is the general
 * ConsentsViewModelFactory, given a diabetes-specific store factory.
 */
public final class DiabetesConsentsSubcomponentFactory implements AndroidInjector.Factory<DiabetesConsentsFragment> {

    public final AppComponent appComponent;

    public DiabetesConsentsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<DiabetesConsentsFragment> create(DiabetesConsentsFragment instance) {
        // A null fragment throws NullPointerException; the fragment is not used otherwise.
        Objects.requireNonNull(instance);
        DiabetesConsentsMembersInjector subcomponent = new DiabetesConsentsMembersInjector();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // Only the action-dispatcher provider is read; unlike several sibling factories, no
        // localized-strings provider is involved.
        DiabetesConsentsStoreFactory storeFactory = new DiabetesConsentsStoreFactory(actionDispatcherProvider);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // A new factory is made on each call; across fragments, only the reusableScope instance is
        // shared.
        subcomponent.injectedValue = new ConsentsViewModelFactory(store, storeFactory, 1);
        return subcomponent;
    }
}
