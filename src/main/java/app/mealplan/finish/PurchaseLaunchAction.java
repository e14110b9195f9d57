/*
 * Zero-argument click handler that starts the purchase coroutine for a captured view state in a
 * captured coroutine scope.
 */
package app.mealplan.finish;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final FinishMealPlanViewState viewModel;

    public PurchaseLaunchAction(CoroutineScope scope, FinishMealPlanViewState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new continuation with a null completion, so every click launches
        // its own coroutine. invoke returns once launch has scheduled it.
        FinishMealPlanScreenKt.PurchaseContinuation continuation = new FinishMealPlanScreenKt.PurchaseContinuation(viewModel, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);

        return Unit.INSTANCE;
    }
}
