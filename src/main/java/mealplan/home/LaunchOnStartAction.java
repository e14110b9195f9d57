package mealplan.home;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that launches MealPlanBackClickedEffect for the captured view state in the given
 * scope.
 */
public final class LaunchOnStartAction implements Function0 {
    public final CoroutineScope scope;
    public final MealPlanViewState viewState;

    public LaunchOnStartAction(MealPlanViewState viewState, CoroutineScope scope) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch$default(this.scope, null, null, new MealPlanBackClickedEffect(this.viewState, null), 3);
        // Always returns Unit, so nothing from the launched effect reaches the caller.
        return Unit.INSTANCE;
    }
}
