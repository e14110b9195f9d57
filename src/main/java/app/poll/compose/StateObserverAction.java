/*
 * Reads the state's current value at call time, hands it to onValue, then runs onDone.
 */
package app.poll.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class StateObserverAction implements Function0 {
    public final Function1 onValue;
    public final MutableState state;
    public final Function0 onDone;

    public StateObserverAction(Function0 onDone, Function1 onValue, MutableState state) {
        this.onValue = onValue;
        this.state = state;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value = this.state.getValue();
        Function1 valueHandler = this.onValue;
        // onValue runs first; if it throws, onDone is skipped. The value is read before either
        // callback runs, so a change that onValue makes to the state is not seen here.
        valueHandler.invoke(value);
        Function0 doneAction = this.onDone;
        doneAction.invoke();
        return Unit.INSTANCE;
    }
}
