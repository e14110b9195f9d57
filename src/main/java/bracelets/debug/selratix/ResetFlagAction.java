/*
 * A callback that sets the held boolean state to false on every call, so repeated calls leave it
 * false. It returns Unit.
 */
package bracelets.debug.selratix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final MutableState flagState;

    public ResetFlagAction(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
