/*
 * Increments a MutableIntState by one each time it is invoked as a no-argument callback returning
 * Unit.
 */
package app.course.player;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementIntAction implements Function0 {
    public final MutableIntState $counter;

    public IncrementIntAction(MutableIntState counter) {
        this.$counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableIntState counter = this.$counter;
        // This is a plain read followed by a write, and at Integer.MAX_VALUE the sum wraps to
        // Integer.MIN_VALUE.
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
