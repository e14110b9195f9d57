/*
 * A callback that writes false into the captured dirty-flag state, so any composable reading it
 * recomposes, and then returns Unit.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState $isDirtyState$inlined;
    
    public ResetFlagAction(final MutableState $isDirtyState$inlined) {
        this.$isDirtyState$inlined = $isDirtyState$inlined;
    }
    
    @Override
    public final Object invoke() {
        this.$isDirtyState$inlined.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
