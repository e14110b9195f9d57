/*
 * Throws for an empty child list, sizes itself to the full maximum width and the tallest child's
 * height, and positions every child as if all shared the first child's width, centering each one
 * vertically.
 */
package activitycard

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import app.ui.units.layoutBounds

// Places the first and last children half outside the row and spreads the others evenly between them
val SectionRowStackLayout = MeasurePolicy { measurables, constraints ->
    if (measurables.isEmpty()) throw IllegalArgumentException("HalfVisibleRowLayout expects at least one child")

    val placeables = measurables.map { it.j0(layoutBounds(0, 0, 15)) }
    val childWidth = placeables[0].width.toFloat()
    val halfWidth = childWidth / 2
    val availableWidth = constraints.maxWidth.toFloat()

    // With maxWidth 300 and three children 60 wide, gap = (300 - 120) / 2 = 90, so the middle
    // child lands at x = 90 + 30 = 120; a single child gets gap 0 and, as index 0, sits at
    // -halfWidth.
    val gap = if (placeables.size > 1) {
        (availableWidth - childWidth * (placeables.size - 1).toFloat()) / (placeables.size - 1).toFloat()
    } else 0f

    val maxHeight = placeables.maxOfOrNull { it.height } ?: 0

    MeasureScope.O1(this, constraints.maxWidth, maxHeight) { placementScope ->
        placeables.forEachIndexed { index, placeable ->
            val xPosition = when (index) {
                0 -> -halfWidth
                placeables.size - 1 -> availableWidth - halfWidth
                else -> index * gap + halfWidth + (index - 1) * childWidth
            }
            val y = (maxHeight - placeable.height) / 2
            Placeable.PlacementScope.m(placementScope, placeable, xPosition.toInt(), y)
        }
    }
}
