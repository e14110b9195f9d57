package app.sleep.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each click launches a new SleepGoalClickEffect for the captured view state in scope.
 */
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
        CoroutineLauncher.launch$default(this.scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
