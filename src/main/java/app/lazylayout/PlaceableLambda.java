/*
 * Placement lambda that passes its scope and the stored Placeable, with offsets 0 and 0, to
 * androidx.compose.ui.layout.f2_2.a_2.k and then returns Unit.
 */
package app.lazylayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class PlaceableLambda implements Function1 {
    public final Placeable placeable;

    public PlaceableLambda(Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.f2_2.a_2.k((Placeable.PlacementScope) obj, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
