/*
 * Merged zero-argument callback in which the variant decides what invoke launches in the held
 * scope: 0 launches MealPlanFourthEffect for a MealPlanViewState, any other value launches
 * NegativeFeedbackClickedHandler for a LeaveFeedbackViewState. The target is untyped and cast only
 * in the chosen branch.
 */
package mealplan.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.feedback.LeaveFeedbackEffects.NegativeFeedbackClickedHandler;
import app.feedback.viewstate.LeaveFeedbackViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchAction implements Function0 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Must be a MealPlanViewState for variant 0 and a LeaveFeedbackViewState otherwise; a mismatch
     * throws ClassCastException when invoke runs, before anything is launched.
     */
    public final Object target;

    public DispatchAction(int variant, Object target, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope;
        switch (this.variant) {
            case 0:
                coroutineScope = this.scope;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanFourthEffect((MealPlanViewState) this.target, null));
                return Unit.INSTANCE;
            default:
                coroutineScope = this.scope;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NegativeFeedbackClickedHandler((LeaveFeedbackViewState) this.target, null));
                return Unit.INSTANCE;
        }

    }
}
