package app.mealplan.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mealplan3.DietTypeInput;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * View state and diet input are captured at construction. Every invoke creates a fresh
 * LaunchEffect from them and hands it to BuildersKt.launch with scope.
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
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launchEffect);
        return Unit.INSTANCE;
    }
}
