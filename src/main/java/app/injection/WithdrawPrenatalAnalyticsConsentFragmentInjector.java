/*
 * One object serves two roles over presenterProvider. inject casts it to WithdrawViewModelProvider
 * for the withdraw consent fragment; reduce casts it to FastLoginStore and, for an OpenFastLogin
 * action, asks the store's middleware to show the welcome-back popup with the action's source and
 * email.
 */
package app.injection;

import auth.events.OpenFastLogin;
import appstate.AppState;
import com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics.WithdrawPrenatalAnalyticsConsentFragment;
import dagger.android.AndroidInjector;
import app.miberio.dsl.ReduceHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fastlogin.FastLoginStore;
import app.synobex.WithdrawViewModelProvider;
import kotlin.coroutines.Continuation;

public final class WithdrawPrenatalAnalyticsConsentFragmentInjector implements
    AndroidInjector<WithdrawPrenatalAnalyticsConsentFragment>, ReduceHandler {
    public Object presenterProvider;

    public WithdrawPrenatalAnalyticsConsentFragmentInjector() {
    }

    @Override
    public void inject(
        final WithdrawPrenatalAnalyticsConsentFragment withdrawPrenatalAnalyticsConsentFragment) {
        withdrawPrenatalAnalyticsConsentFragment.viewModelProvider =
            (WithdrawViewModelProvider)presenterProvider;
    }

    @Override
    public Object reduce(final Object o, final Object o2, Continuation continuation) {
        OpenFastLogin action = (OpenFastLogin) o;
        AppState state = (AppState) o2;
        Object result = ((FastLoginStore) presenterProvider).getMiddleware().showWelcomeBackPopup(action.getSource(), action.getEmail());
        // A suspended popup call returns the marker so it can resume later; any completed result
        // is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
