/*
 * Sets the captured MutableState to true on each invoke, so readers of that state see it on their
 * next recomposition; repeat calls write the same value.
 */
package app.workout.distance;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState visible;

    public SetTrueAction(MutableState mutableState) {
        this.visible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
