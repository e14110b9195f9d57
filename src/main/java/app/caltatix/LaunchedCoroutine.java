/*
 * Callback whose $kind picks one of two coroutines to launch on the captured scope. A kind of 0
 * launches a TopAppBarSecondaryAction for an ActionFlow, and any other value launches a
 * FinishMealPlanEffect for a MealPlanFinishViewModel. ToolbarContent builds it with kind 0 as its
 * back-icon click handler.
 */
package app.caltatix;

import actions.ActionFlow;
import app.mealplan.finish.FinishMealPlanEffect;
import app.mealplan.finish.MealPlanFinishViewModel;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedCoroutine implements Function0 {
    public final int $kind;
    public final CoroutineScope $scope;
    public final Object $state;

    /**
     * obj is stored untyped and cast in invoke, so it must be an ActionFlow for kind 0 and a
     * MealPlanFinishViewModel for any other kind.
     */
    public LaunchedCoroutine(int i, Object obj, CoroutineScope coroutineScope) {
        this.$kind = i;
        this.$scope = coroutineScope;
        this.$state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    ActionFlow actionFlow = (ActionFlow) this.$state;
                    TopAppBarSecondaryAction action = new TopAppBarSecondaryAction(actionFlow, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                    return Unit.INSTANCE;
                }
            // Every non-zero kind takes this branch.
            default:
                {
                    MealPlanFinishViewModel viewModel = (MealPlanFinishViewModel) this.$state;
                    FinishMealPlanEffect effect = new FinishMealPlanEffect(viewModel, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
        }
    }
}
