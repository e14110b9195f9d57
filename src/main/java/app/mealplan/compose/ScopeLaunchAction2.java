package app.mealplan.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class ScopeLaunchAction2 implements Function0 {
    public final m0_2 scope;
    public final MealPlanLaunchViewState viewModel;

    public ScopeLaunchAction2(m0_2 coroutineScope, MealPlanLaunchViewState mealPlanLaunchViewState) {
        this.scope = coroutineScope;
        this.viewModel = mealPlanLaunchViewState;
    }

    @Override
    public final Object invoke() {
        // A new ErrorBackEffect is built per invoke, so repeated calls each pass a separate
        // effect.
        g_2.c(scope, null, null, new ErrorBackEffect(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
