/*
 * Placement callback for a layout: invoked with a Placeable.PlacementScope, it passes the stored
 * Placeable to PlacementScope.k with both int arguments set to 0, then returns Unit.
 */
package app.ui3;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutAction implements Function1 {
    public final Placeable state;

    public LayoutAction(Placeable placeable) {
        this.state = placeable;
    }

    @Override
    public final Object invoke(Object p0) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) p0;
        Placeable.PlacementScope.k(layout, this.state, 0, 0);
        return Unit.INSTANCE;
    }
}
