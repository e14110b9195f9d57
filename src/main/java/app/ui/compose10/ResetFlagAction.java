/*
 * Zero-argument callback that writes Boolean.FALSE into the captured MutableState on every invoke,
 * so repeated calls leave it false; it returns Unit.
 */
package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final MutableState state;

    public ResetFlagAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
