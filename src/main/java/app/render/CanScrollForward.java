/*
 * Reports whether the scroll position is below its maximum, reading both values at call time; at
 * value 100 with maximum 100 it returns false.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class CanScrollForward implements Function0 {

    public CanScrollForward(ScrollState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ScrollState scrollState = this.state;
        return scrollState.value.get() < scrollState.maxValue.get();
    }

    public final ScrollState state;
}
