/*
 * Placement callback that places nothing; it only checks that its scope is a PlacementScope and
 * throws ClassCastException otherwise.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLayoutHandler implements Function1 {

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope)scope;
        return Unit.INSTANCE;
    }
}
