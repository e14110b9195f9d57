/*
 * Works as one of two functions chosen by kind. Kind 0 masks drawn content with a brush, and any
 * other kind returns the name of the serving at an index.
 */
package app.ui.components

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import util.mapentries.MutableOptionList
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState

class DrawOrNameLookup(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                val fillBrush = target as Brush
                val contentDrawScope = input as ContentDrawScope
                // The content must be drawn first. DstIn then keeps it only where the brush has
                // alpha, scaled by that alpha.
                contentDrawScope.drawContent()
                return contentDrawScope.drawRect(brush = fillBrush, blendMode = BlendMode.DstIn)
            }

            else -> (target as MutableOptionList<CalorieTrackerEditMealViewState.ServingProps>)[input as Int].name
        }
    }
}
