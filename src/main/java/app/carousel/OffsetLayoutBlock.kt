/*
 * Each call passes the scope, the held placeable, the offset negated and a zero to
 * PlacementScope.k.
 */
package app.carousel

import androidx.compose.ui.layout.Placeable

class OffsetLayoutBlock(
    val placeable: Placeable,
    val offset: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        Placeable.PlacementScope.k(
            scope,
            placeable,
            -offset,
            0,
        )
    }
}
