/*
 * Paints the tooltip's pointer triangle into the 12dp canvas strip, using the anchor's x position
 * and width recorded by TooltipPositionTracker. The recorded y position is not used; the tip sits
 * at the top of the canvas and the base lies along its bottom edge.
 */
package app.calorie.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset

class TooltipLineDrawer(
    private val color: Color,
    private val positionState: MutableState<IntOffset>,
    private val widthState: MutableIntState,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // Triangle with its tip above the anchor's center and its base spanning the anchor's width
        val path = Path()

        // Half the width uses integer division before it is added to the float x: with x = 100 and
        // width = 41, 41 / 2 = 20, so the tip sits at 120f.
        path.moveTo(
            positionState.value.x.toFloat() + widthState.intValue / 2,
            0f,
        )
        path.lineTo(positionState.value.x.toFloat(), scope.size.height)

        // Summed as Int and converted only at use; x = 100 with width 41 gives a right corner at
        // 141.
        val xEnd = positionState.value.x + widthState.intValue

        path.lineTo(xEnd.toFloat(), scope.size.height)
        // Closing back to the tip gives a filled triangle for drawPath.
        path.close()

        scope.drawPath(
            path,
            color,
        )
    }
}
