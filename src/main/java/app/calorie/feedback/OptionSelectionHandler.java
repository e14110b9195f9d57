/*
 * Toggles an Integer selection in the captured MutableState: passing the index already stored
 * clears it to null, and any other index replaces it.
 */
package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class OptionSelectionHandler implements Function1 {

    public final MutableState isDismissed;

    public OptionSelectionHandler(MutableState isDismissed) {
        this.isDismissed = isDismissed;
    }

    @Override
    public final Object invoke(final Object arg) {
        final int selectedIndex = ((Integer) arg).intValue();
        final Integer current = (Integer) this.isDismissed.getValue();
        // Stored 2 with arg 2 gives null; stored 2 with arg 3 gives 3.
        this.isDismissed.setValue(
                (current != null && current.intValue() == selectedIndex) ? null : (Integer) arg
        );
        return Unit.INSTANCE;
    }
}
