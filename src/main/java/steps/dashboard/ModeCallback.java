/*
 * Zero-argument callback whose behavior, and the types required of owner and callback, depend on
 * the mode fixed at construction. Mode 0 launches a GoalFlowCollector coroutine; other modes clear
 * a Compose state and then run another callback. Wrong types surface as ClassCastException only
 * when invoke runs.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Mode 0 expects owner to be an CoroutineScope and callback a ChartState.Available.
 */
public final class ModeCallback implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object callback;

    public ModeCallback(int mode, Object owner, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope)this.owner;
                ChartState.Available goal = (ChartState.Available)this.callback;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalFlowCollector(goal, null));
                return Unit.INSTANCE;
            }
            // Any other mode expects owner to be a Function0 and callback a MutableState.
            default: {
                Function0 callbackVal = (Function0)this.owner;
                MutableState flag = (MutableState)this.callback;
                // The state is cleared before the callback runs, so the callback already sees
                // null; if the callback throws, the state stays cleared.
                flag.setValue(null);
                callbackVal.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
