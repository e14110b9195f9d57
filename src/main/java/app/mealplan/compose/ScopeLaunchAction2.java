/*
 * Each invoke builds a new ErrorBackEffect for the captured view state and launches it in the
 * captured scope. The Job that launch returns is dropped, so the effect stops only when the scope
 * is cancelled.
 */
package app.mealplan.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLaunchAction2 implements Function0 {
    public final CoroutineScope scope;
    public final MealPlanLaunchViewState viewModel;

    public ScopeLaunchAction2(CoroutineScope coroutineScope, MealPlanLaunchViewState mealPlanLaunchViewState) {
        this.scope = coroutineScope;
        this.viewModel = mealPlanLaunchViewState;
    }

    @Override
    public final Object invoke() {
        // Launch does not wait for the effect. Invoking twice starts two independent effects on
        // the same view state.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorBackEffect(viewModel, null));
        return Unit.INSTANCE;
    }
}
