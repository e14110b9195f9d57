/*
 * Inverts the Boolean held in a MutableState each time it is invoked.
 */
package app.course.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final MutableState $state;

    public ToggleStateAction(MutableState state) {
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.$state;
        // This reads and then writes, so true becomes false and false becomes true. A null or
        // non-Boolean value throws.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
