/*
 * Each invoke stores Boolean.FALSE in the held MutableState, whatever it held before, and returns
 * Unit; the state must accept a Boolean.
 */
package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements Function0 {
    public final MutableState state;

    public ResetStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
