/*
 * Function0 that writes false into the MutableState it was built with on each invoke; a second
 * call writes false again.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0<Unit> {
    public final MutableState flag;

    public ResetFlagAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override
    public final Unit invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
