/*
 * Turns a click into a coroutine launched in the captured scope, returning Unit immediately. With
 * id 0 it starts SecondaryActionEffect for the current onboarding view state and step. With any
 * other id it sets a boolean MutableState to false and starts ScrollEffect for the calorie tracker
 * search state. The fields are untyped because their meaning follows the id.
 */
package app.fasting.onboarding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ScrollEffect;
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class SecondaryActionLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Object state;
    public final Object payload;
    /**
     * Only 0 is tested; every other value takes the search branch.
     */
    public final int id;

    public SecondaryActionLauncher(CoroutineScope scope, Object state, Object payload, int id) {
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
                FastingOnboardingStep fastingOnboardingStep = (FastingOnboardingStep) this.payload;
                SecondaryActionEffect secondaryActionEffect = new SecondaryActionEffect(onboardingViewState, fastingOnboardingStep, null);
                // CoroutineStart.DEFAULT schedules the effect right away on the scope's
                // dispatcher, and cancelling the scope cancels it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, secondaryActionEffect);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.state;
                CalorieTrackerSearchViewState calorieTrackerSearchViewState = (CalorieTrackerSearchViewState) this.payload;
                // Cleared before launching, so the change is already visible when ScrollEffect
                // first runs.
                mutableState.setValue(Boolean.FALSE);
                ScrollEffect scrollEffect = new ScrollEffect(calorieTrackerSearchViewState, null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollEffect);
                return Unit.INSTANCE;
        }
    }
}
