/*
 * Zero-argument callback that launches a ShowPermissionEffect coroutine with the stored chart
 * state and Compose state in the stored scope.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchFlagAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartState.Available state;
    public final MutableState flag;

    /**
     * Constructor order is state, scope, flag, while the fields declare scope first.
     */
    public LaunchFlagAction(ChartState.Available state, CoroutineScope scope, MutableState flag) {
        this.scope = scope;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        ChartState.Available chart = this.state;
        MutableState target = this.flag;
        // The effect gets the MutableState object, not its current value, and a new coroutine
        // starts on each call.
        ShowPermissionEffect action = new ShowPermissionEffect(chart, target, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
