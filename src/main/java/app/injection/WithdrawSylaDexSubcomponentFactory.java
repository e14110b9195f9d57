/*
 * Builds the injector for WithdrawDalnoLorAnalyticalConsentFragment. Each create call makes a
 * WithdrawConsentStoreFactory from the dispatcher provider and wraps it with the shared
 * reusableScope in a WithdrawViewModelFactory. That factory is stored on a new
 * WithdrawDalnoLorAnalyticalConsentSubcomponent, whose inject casts it back.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical.WithdrawDalnoLorAnalyticalConsentFragment;

import java.util.Objects;

import app.consent.withdraw.WithdrawConsentStoreFactory;
import app.consent.withdraw.WithdrawViewModelFactory;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class WithdrawSylaDexSubcomponentFactory implements AndroidInjector.Factory<WithdrawDalnoLorAnalyticalConsentFragment> {

    public final AppComponent appComponent;

    public WithdrawSylaDexSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<WithdrawDalnoLorAnalyticalConsentFragment> create(WithdrawDalnoLorAnalyticalConsentFragment instance) {
        // A null fragment throws NullPointerException; the fragment is not otherwise used.
        Objects.requireNonNull(instance);
        WithdrawDalnoLorAnalyticalConsentSubcomponent subcomponent = new WithdrawDalnoLorAnalyticalConsentSubcomponent();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        WithdrawConsentStoreFactory storeFactory = new WithdrawConsentStoreFactory(actionDispatcherProvider, 0);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // The subcomponent's field is typed Object, so only this assignment ensures it holds a
        // WithdrawViewModelFactory, which inject's cast requires.
        subcomponent.viewModelFactory = new WithdrawViewModelFactory(store, storeFactory, 0);
        return subcomponent;
    }
}
