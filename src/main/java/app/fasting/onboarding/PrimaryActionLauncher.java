/*
 * Serves as a click callback that starts a coroutine in the captured scope and returns Unit at
 * once, without waiting for it. The id picks the work: 0 launches PrimaryActionEffect for a
 * fasting onboarding step. Any other id clears a boolean MutableState and launches ListEffect for
 * the calorie tracker search.
 */
package app.fasting.onboarding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ListEffect;
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PrimaryActionLauncher implements Function0 {
    public final CoroutineScope scope;
    /**
     * Typed as Object because its role depends on the id: the onboarding view state for 0, and a
     * MutableState of Boolean otherwise.
     */
    public final Object state;
    /**
     * The FastingOnboardingStep for id 0, and the CalorieTrackerSearchViewState otherwise.
     */
    public final Object payload;
    public final int id;

    public PrimaryActionLauncher(CoroutineScope scope, Object state, Object payload, int id) {
        this.id = id;
        this.scope = scope;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                FastingViewState.OnboardingViewState onboardingViewState = (FastingViewState.OnboardingViewState) this.state;
                PrimaryActionEffect primaryActionEffect = new PrimaryActionEffect(onboardingViewState, (FastingOnboardingStep) this.payload, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, primaryActionEffect);
                return Unit.INSTANCE;
            default:
                CalorieTrackerSearchViewState calorieTrackerSearchViewState = (CalorieTrackerSearchViewState) this.payload;
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ListEffect listEffect = new ListEffect(calorieTrackerSearchViewState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, listEffect);
                return Unit.INSTANCE;
        }
    }
}
