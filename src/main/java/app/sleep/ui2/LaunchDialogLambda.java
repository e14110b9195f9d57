/*
 * No-argument action that builds DishDetailsSuspendAction around the stored onDismiss function and
 * starts it as a new coroutine in the given scope. It returns without waiting.
 */
package app.sleep.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchDialogLambda implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onDismiss;

    public LaunchDialogLambda(CoroutineScope coroutineScope, Function0 function0) {
        this.scope = coroutineScope;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        DishDetailsSuspendAction action = new DishDetailsSuspendAction(this.onDismiss, null);
        // Each call launches another coroutine, and none of them is kept; they stop if the scope
        // is cancelled.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
