/*
 * Returns the layout state's current scrollValues.value as a boxed Float, read fresh on each call.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class MaxScrollProvider implements Function0 {

    public MaxScrollProvider(ScrollLayoutState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return (float) state.scrollValues.value.get();
    }

    public final ScrollLayoutState state;
}
