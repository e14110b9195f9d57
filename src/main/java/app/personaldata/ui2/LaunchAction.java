/*
 * Each invoke launches a new coroutine in the captured scope that runs DeleteButtonContinuation
 * for the captured ActionFlow.
 */
package app.personaldata.ui2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0<Unit> {

    public final CoroutineScope $scope;
    public final ActionFlow $source;

    public LaunchAction(CoroutineScope $receiver, ActionFlow $source) {
        this.$scope = $receiver;
        this.$source = $source;
    }

    @Override
    public final Unit invoke() {
        // The coroutine's own scope argument is ignored, and only the ActionFlow and the
        // continuation are passed on.
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> continuation = (scope, cont) -> DeleteButtonContinuationKt.DeleteButtonContinuation(this.$source, cont);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
        return Unit.INSTANCE;
    }
}
