/*
 * Callback that adds one to the captured MutableIntState, e.g. 4 becomes 5; the read and the write
 * are two separate steps, not one atomic update.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class IncrementAction implements Function0 {
    public final MutableIntState $counter;

    public IncrementAction(MutableIntState counter) {
        this.$counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableIntState counter = this.$counter;
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
