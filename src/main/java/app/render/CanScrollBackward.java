/*
 * Reports, boxed as a Boolean, whether the scroll position is above zero, reading the state on
 * each call.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class CanScrollBackward implements Function0 {

    public CanScrollBackward(ScrollState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return state.value.get() > 0;
    }


    public final ScrollState state;
}
