/*
 * Click handler that launches one of two coroutines in scope, chosen by mode. Mode 0 starts
 * QrFlowSuspendLambda for an Unassigned simulator state. Any other value starts
 * WorkoutBottomPanelContinuation for ActivityProps. Each call launches a new coroutine and returns
 * without waiting.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import activitycard.WorkoutBottomPanelContinuation;
import app.tortatia.progress.ActivityProps;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchLaunchAction implements Function0 {

    public final int mode;

    public final CoroutineScope scope;

    public final Object argument;

    /**
     * argument is stored as Object and cast only in invoke. A type that does not match mode fails
     * there with ClassCastException.
     */
    public SwitchLaunchAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.mode = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrFlowSuspendLambda((SimulatorScreenState.Unassigned) this.argument, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutBottomPanelContinuation((ActivityProps) this.argument, null));
                return Unit.INSTANCE;
        }
    }
}
