/*
 * Merged zero-argument callback: variant 0 launches MealPlanFirstEffect for a MealPlanViewState
 * target, and any other variant launches LogInClickedAction for a loaded ReferralProgramState
 * target, both in the held scope. invoke returns Unit without waiting for the launched coroutine.
 */
package mealplan.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.moretab.screens.referral.LogInClickedAction;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationAction implements Function0 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Untyped so one field serves both variants; its type is checked only by the cast in invoke,
     * which throws ClassCastException on a mismatch.
     */
    public final Object target;

    public NavigationAction(int variant, Object target, CoroutineScope scope) {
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
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanFirstEffect((MealPlanViewState) this.target, null));
                return Unit.INSTANCE;
            // Any value other than 0 reaches this branch.
            default:
                coroutineScope = this.scope;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogInClickedAction((ReferralProgramState.Loaded) this.target, null));
                return Unit.INSTANCE;
        }

    }
}
