/*
 * Callback that takes a minute count and starts SaveSleepGoalEffect for that count and the stored
 * view state as a new coroutine in the given scope. It returns without waiting for the effect.
 */
package app.sleep.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTimeSelectedLambda implements Function1 {
    public final CoroutineScope scope;
    public final SleepGoalViewState sleepTip;

    public LaunchTimeSelectedLambda(CoroutineScope coroutineScope, SleepGoalViewState sleepGoalViewState) {
        this.scope = coroutineScope;
        this.sleepTip = sleepGoalViewState;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a non-null Integer; a null or any other type throws before anything
        // is launched.
        int minutes = (Integer) object;
        SleepGoalScreenKt.SaveSleepGoalEffect effect = new SleepGoalScreenKt.SaveSleepGoalEffect(this.sleepTip, minutes, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
