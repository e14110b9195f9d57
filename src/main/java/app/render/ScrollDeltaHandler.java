/*
 * Applies a scroll delta to an integer scroll state, clamping the result between zero and the
 * maximum and carrying the fractional remainder in residual. It returns the whole delta when
 * nothing was clamped and the consumed amount otherwise.
 */
package app.render;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class ScrollDeltaHandler implements Function1 {
    public ScrollDeltaHandler(ScrollState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object delta) {
        float requested = (Float) delta;
        ScrollState scrollState = this.state;
        MutableIntState value = scrollState.value;
        float target = value.get() + requested + scrollState.residual;
        float clamped = kotlin.ranges.RangesKt.coerceIn(target, 0.0F, scrollState.maxValue.get());
        boolean withinBounds = target == clamped;
        float consumed = clamped - value.get();
        int rounded = Math.round(consumed);
        value.set(value.get() + rounded);
        // The fractional part is carried over to the next delta.
        scrollState.residual = consumed - rounded;
        // For example, value 98, maximum 100, residual 0 and delta 5 give a target of 103, which
        // is clamped to 100; the value moves by 2 and the call returns 2.
        return withinBounds ? requested : consumed;
    }

    public final ScrollState state;
}
