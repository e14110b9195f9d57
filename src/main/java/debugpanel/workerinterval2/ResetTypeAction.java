/*
 * Resets the captured mutable state to WorkerMockData.TYPE each time it runs; writing a
 * MutableState triggers recomposition of its readers.
 */
package debugpanel.workerinterval2;

import com.jalvivo.obvibex.debugpanel.screen.workerinterval.WorkerMockData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetTypeAction implements Function0 {
    public final MutableState state;

    public ResetTypeAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public Object invoke() {
        state.setValue(WorkerMockData.TYPE);
        return Unit.INSTANCE;
    }
}
