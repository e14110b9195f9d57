/*
 * A callback that writes false into the captured Compose state, so composables reading that state
 * recompose with the flag cleared, and then returns Unit.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState $confirmOnBackClickedState;
    
    public ClearFlagAction(final MutableState $confirmOnBackClickedState) {
        this.$confirmOnBackClickedState = $confirmOnBackClickedState;
    }
    
    @Override
    public final Object invoke() {
        this.$confirmOnBackClickedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
