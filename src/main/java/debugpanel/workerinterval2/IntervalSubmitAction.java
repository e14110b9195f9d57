/*
 * Reads the current value and the start and end text states on submit, parses both texts as long
 * numbers and hands the three to the stored three-argument callback.
 */
package debugpanel.workerinterval2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IntervalSubmitAction implements Function0 {
    public final Function3 callback;
    public final MutableState valueState;
    public final MutableState startState;
    public final MutableState endState;

    public IntervalSubmitAction(Function3<? super String, ? super Long, ? super Long, Unit> callback, MutableState valueState, MutableState startState, MutableState endState) {
        this.callback = callback;
        this.valueState = valueState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public Object invoke() {
        Object value = valueState.getValue();
        // Long.parseLong throws NumberFormatException on empty or non-numeric text, so the
        // callback runs only when both fields parse.
        Long start = Long.parseLong((String) startState.getValue());
        Long end = Long.parseLong((String) endState.getValue());
        callback.invoke(value, start, end);
        return Unit.INSTANCE;
    }
}
