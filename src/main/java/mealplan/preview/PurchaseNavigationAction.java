/*
 * A callback that, each time it is invoked, launches a PurchaseNavigationSuspendLambda in the
 * captured coroutine scope. The lambda carries the captured preview state and after-purchase flag.
 */
package mealplan.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseNavigationAction implements Function0<Unit> {
    public final boolean afterPurchase;
    public final CoroutineScope scope;
    public final MealPlanPreviewViewState state;

    public PurchaseNavigationAction(CoroutineScope scope, MealPlanPreviewViewState state, boolean afterPurchase) {
        this.scope = scope;
        this.state = state;
        this.afterPurchase = afterPurchase;
    }

    @Override
    public final Unit invoke() {
        PurchaseNavigationSuspendLambda block = new PurchaseNavigationSuspendLambda(this.state, this.afterPurchase, null);
        // launch returns a Job that is discarded here, so invoke can neither await nor cancel the
        // coroutine. The coroutine runs under the scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
