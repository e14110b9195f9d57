/*
 * Click handler that starts SleepGoalClickEffect for the stored view state as a new coroutine in
 * the given scope on each call, then returns at once without waiting for it.
 */
package app.sleep.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnClickLambda implements Function0 {
    public final CoroutineScope scope;
    public final SleepGoalViewState sleepTip;

    public LaunchOnClickLambda(CoroutineScope coroutineScope, SleepGoalViewState sleepGoalViewState) {
        this.scope = coroutineScope;
        this.sleepTip = sleepGoalViewState;
    }

    @Override
    public final Object invoke() {
        SleepGoalScreenKt.SleepGoalClickEffect effect = new SleepGoalScreenKt.SleepGoalClickEffect(this.sleepTip, null);
        // The returned Job is not kept, so repeated clicks start separate coroutines, and the
        // effect stops if the scope is cancelled.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
