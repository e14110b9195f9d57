/*
 * Zero-argument callback that launches MealPlanBackClickedEffect with the held view state in the
 * held scope and returns Unit without waiting.
 */
package mealplan.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnStartAction implements Function0 {
    public final CoroutineScope scope;
    public final MealPlanViewState viewState;

    public LaunchOnStartAction(MealPlanViewState viewState, CoroutineScope scope) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // Every call starts a fresh coroutine, so two quick calls launch the effect twice.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanBackClickedEffect(this.viewState, null));
        return Unit.INSTANCE;
    }
}
