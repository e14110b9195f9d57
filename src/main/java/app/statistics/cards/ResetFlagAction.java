/*
 * Callback that writes Boolean.FALSE into a captured MutableState on every call, so repeated calls
 * just leave the flag false.
 */
package app.statistics.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final MutableState stateHolder;

    public ResetFlagAction(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        this.stateHolder.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
