/*
 * Click callback that launches a coroutine in the captured scope and returns Unit immediately. Id
 * 0 starts TertiaryActionEffect for an onboarding view state and step. Any other id starts
 * BackClickedContinuation for the calorie tracker search.
 */
package app.fasting.onboarding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.calorie.tracker.ui.search.BackClickedContinuation;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class TertiaryActionLauncher implements Function0 {
    public final CoroutineScope scope;
    /**
     * For id 0 this is the onboarding view state; otherwise it is the
     * CalorieTrackerSearchViewState, so state and payload swap roles compared with the other
     * launchers, where the MutableState sits in this field.
     */
    public final Object state;
    public final Object payload;
    public final int id;

    public TertiaryActionLauncher(CoroutineScope scope, Object state, Object payload, int id) {
        this.id = id;
        this.scope = scope;
        this.state = state;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id2 = this.id;
        CoroutineScope coroutineScope = this.scope;
        switch (id2) {
            case 0:
                FastingViewState.OnboardingViewState onboardingViewState = (FastingViewState.OnboardingViewState) this.state;
                TertiaryActionEffect tertiaryActionEffect = new TertiaryActionEffect(onboardingViewState, (FastingOnboardingStep) this.payload, null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tertiaryActionEffect);
                return Unit.INSTANCE;
            default:
                // This branch leaves the MutableState unchanged; it hands it, together with the
                // flag true, to BackClickedContinuation.
                BackClickedContinuation backClickedContinuation = new BackClickedContinuation((CalorieTrackerSearchViewState) this.state, true, (MutableState) this.payload, null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backClickedContinuation);
                return Unit.INSTANCE;
        }
    }
}
