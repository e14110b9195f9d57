/*
 * Placement callback for a Compose layout that puts one measured placeable at the top-left with
 * zero z-index; placeRelative mirrors the x offset in right-to-left layouts.
 */
package app.ui.listeners;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final Placeable placeable;

    public LayoutPlacer(Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        // Places the content at offset (0, 0)
        ((Placeable.PlacementScope) scope).placeRelative(this.placeable, 0, 0, 0f);
        return Unit.INSTANCE;
    }
}
