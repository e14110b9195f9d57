/*
 * Plays two roles over one field: as a reduce handler it passes the onboarding slice of the global
 * state to the onboarding middleware's onComplete, and as an injector it hands the same field to a
 * BmiCalculatingFragment as its navigator.
 */
package app.injection;

import app.chat.factory.GlobalState;
import app.onboarding.CompleteNowClickedAction;
import app.onboarding.middleware.OnboardingSideEffects;
import app.miberio.dsl.ReduceHandler;
import kotlin.coroutines.Continuation;
import com.jalvivo.obvibex.onboarding.screens.bmi.calculating.BmiCalculatingFragment;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import onboarding.bmi.calculating.CalculatingStoreFactory;

public final class BmiCalculatingMembersInjector implements AndroidInjector, ReduceHandler {

    /**
     * Typed Object because reduce casts it to OnboardingSideEffects and inject casts it to
     * CalculatingStoreFactory, so each role throws ClassCastException unless the field holds the
     * type that role expects.
     */
    public Object onboardingSideEffects;

    @Override
    public Object reduce(Object action, Object state, Continuation scope) {
        CompleteNowClickedAction clickedAction = (CompleteNowClickedAction) action;
        GlobalState globalState = (GlobalState) state;
        Object result = ((OnboardingSideEffects) onboardingSideEffects).getOnboardingMiddleware().onComplete(globalState.getOnboardingState(), scope);
        // Propagates suspension to the caller
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any non-suspended value from onComplete is dropped, and the caller receives Unit
        // instead.
        return Unit.INSTANCE;
    }

    @Override
    public void inject(Object o) {
        ((BmiCalculatingFragment) o).navigator = (CalculatingStoreFactory) onboardingSideEffects;
    }
}
