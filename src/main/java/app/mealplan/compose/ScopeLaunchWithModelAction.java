package app.mealplan.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mealplan3.DietTypeInput;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

/**
 * View state and diet input are captured at construction. Every invoke creates a fresh
 * LaunchEffect from them and hands it to BuildersKt.launch$default with scope.
 */
public final class ScopeLaunchWithModelAction implements Function0 {
    public final CoroutineScope scope;
    public final MealPlanLaunchViewState viewModel;
    public final DietTypeInput args;

    public ScopeLaunchWithModelAction(CoroutineScope coroutineScope, MealPlanLaunchViewState mealPlanLaunchViewState, DietTypeInput dietTypeInput) {
        this.scope = coroutineScope;
        this.viewModel = mealPlanLaunchViewState;
        this.args = dietTypeInput;
    }

    @Override
    public final Object invoke() {
        LaunchEffect launchEffect = new LaunchEffect(viewModel, args, null);
        BuildersKt.launch$default(scope, null, null, launchEffect, 3, null);
        return Unit.INSTANCE;
    }
}
