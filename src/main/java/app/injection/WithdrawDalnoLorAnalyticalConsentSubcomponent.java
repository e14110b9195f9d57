/*
 * Injects the analytical consent withdrawal fragment from an Object-typed field that holds its
 * view-model factory.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical.WithdrawDalnoLorAnalyticalConsentFragment;

import app.consent.withdraw.WithdrawViewModelFactory;
import dagger.android.AndroidInjector;

public final class WithdrawDalnoLorAnalyticalConsentSubcomponent implements AndroidInjector<WithdrawDalnoLorAnalyticalConsentFragment> {

    public Object viewModelFactory;

    @Override
    public void inject(WithdrawDalnoLorAnalyticalConsentFragment fragment) {
        // A value that is not a WithdrawViewModelFactory, or one that does not implement
        // javax.inject.Provider, throws ClassCastException here.
        fragment.viewModelProvider = (javax.inject.Provider) (WithdrawViewModelFactory) viewModelFactory;
    }
}
