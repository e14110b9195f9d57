/*
 * A zero-argument action whose two captured objects are read by mode: any nonzero mode passes the
 * Boolean in a Compose MutableState to a one-argument callback, and mode 0 launches a
 * DailyPracticeLoadCoroutine for a workout state in a coroutine scope.
 */
package challenge.ui;

import app.challenges.details.ChallengeWorkoutState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchAction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.mode != 0) {
            // In this branch first must be a Function1 and second a MutableState holding a
            // non-null Boolean, because unboxing a null value throws.
            Function1 onValueChange = (Function1) this.first;
            Boolean bool = (Boolean) ((MutableState) this.second).getValue();
            bool.booleanValue();
            onValueChange.invoke(bool);
            return Unit.INSTANCE;
        }
        CoroutineScope this_previewOnlyContext = (CoroutineScope) this.first;
        ChallengeWorkoutState workoutState = (ChallengeWorkoutState) this.second;
        // The coroutine runs in the scope's own context with the default start mode, and invoke
        // returns without waiting for it.
        BuildersKt.launch(this_previewOnlyContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyPracticeLoadCoroutine(workoutState, null));
        return Unit.INSTANCE;
    }
}
