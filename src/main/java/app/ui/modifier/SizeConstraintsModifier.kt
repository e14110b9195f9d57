package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.State

/**
 * Layout node that scales the sizes held in [minSizeState] and [maxSizeState] by [fraction]
 * and uses them as fixed width and height constraints for its child, falling back to the
 * incoming constraints when a state is missing or infinite.
 */
internal class SizeConstraintsModifier : Modifier.Node(), LayoutModifierNode {
    /**
     * fraction starts at 0, so a finite state yields a size of 0 until fraction is set.
     */
    var fraction: Float = 0f
    var minSizeState: State<Int>? = null
    var maxSizeState: State<Int>? = null
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // minSizeState sets the width. A finite value is scaled by fraction and rounded, so 200
        // with a fraction of 0.5 gives 100. A missing or infinite value keeps the incoming width
        // bounds.
        val minWidth: Int = minSizeState?.value
            .takeUnless { it == Constraints.Infinity }
            ?.let { Math.round(it * fraction) }
            ?: Constraints.Infinity

        // maxSizeState sets the height in the same way, falling back to the incoming height
        // bounds.
        val maxWidth: Int = maxSizeState?.value
            .takeUnless { it == Constraints.Infinity }
            ?.let { Math.round(it * fraction) }
            ?: Constraints.Infinity

        // A finite computed size is used as both min and max on its axis, which forces that exact
        // size on the child.
        val size = measurable.measure(
            Constraints(
                minWidth = if(minWidth != Constraints.Infinity) minWidth else constraints.minWidth,
                maxWidth = if(minWidth == Constraints.Infinity) constraints.maxWidth else minWidth,
                minHeight = if(maxWidth != Constraints.Infinity) maxWidth else constraints.minHeight,
                maxHeight = if(maxWidth == Constraints.Infinity) constraints.maxHeight else maxWidth,
            )
        )

        // The layout takes the child's measured size, and the child is placed at the origin.
        return layout(size.width, size.height) { size.placeRelative(0, 0) }
    }
}
