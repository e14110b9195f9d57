package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Mode 0 expects owner to be an m0_2 and callback a ChartState.Available.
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
                m0_2 coroutineScope = (m0_2)this.owner;
                ChartState.Available goal = (ChartState.Available)this.callback;
                ng2.g_2.c(coroutineScope, null, null, new GoalFlowCollector(goal, null), 3);
                return Unit.INSTANCE;
            }
            // Any other mode expects owner to be a Function0 and callback a v1_2.
            default: {
                Function0 callbackVal = (Function0)this.owner;
                v1_2 flag = (v1_2)this.callback;
                // Cleared before the callback runs, so the callback already sees null.
                flag.setValue(null);
                callbackVal.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
