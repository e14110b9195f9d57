/*
 * Placement callback that places the child at a negative offset derived from the scroll position.
 * The position is clamped to the range zero through maxOffset, and rtl decides whether the offset
 * goes on x or on y.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollLayoutAction implements Function1 {
    public final ScrollLayoutState state;


    public final int maxOffset;

    public final androidx.compose.ui.layout.Placeable layout;

    public ScrollLayoutAction(ScrollLayoutState state, int maxOffset, androidx.compose.ui.layout.Placeable layout) {
        this.state = state;
        this.maxOffset = maxOffset;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope)scope;
        ScrollLayoutState layoutState = this.state;
        // Clamp the scroll position to [0, maxOffset].
        int position = layoutState.scrollValues.value.get();
        if (position < 0) {
            position = 0;
        }
        int max = this.maxOffset;
        if (position > max) {
            position = max;
        }
        int shift;
        // For maxOffset 200 and position 50, a normal layout shifts by -50 and a reversed one by
        // -150; a position of 250 is first clamped to 200.
        if (layoutState.reverseLayout) {
            shift = position - max;
        } else {
            shift = -position;
        }

        boolean rtl = layoutState.rtl;
        // When rtl is set, the shift is applied to y and x stays 0; otherwise it goes on x.
        int x = rtl ? 0 : shift;
        int y = !rtl ? 0 : shift;
        placementScope.a = true;
        androidx.compose.ui.layout.Placeable.PlacementScope.placeRelativeWithLayer$default(placementScope, layout, x, y);
        Unit result = Unit.INSTANCE;
        placementScope.a = false;
        return Unit.INSTANCE;
    }
}
