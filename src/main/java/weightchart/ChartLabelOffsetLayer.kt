/*
 * A graphics-layer block that places a chart label horizontally and fades it in step with
 * labelAlpha.
 */
package weightchart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ChartLabelOffsetLayer(
    private val width: Float,
    private val layoutDirection: LayoutDirection,
    private val labelAlpha: Animatable<Float, AnimationVector1D>,
    private val labelCenterX: FloatState
) : (GraphicsLayerScope) -> Unit {
    /**
     * Centres the label on labelCenterX.floatValue, then clamps it so it stays inside width minus 20dp
     * padding.
     */
    override fun invoke(layerScope: GraphicsLayerScope) {
        with(layerScope) {
            // Read inside the layer block so that changes to labelCenterX redo only the layer, not
            // the composition.
            val destination = this@ChartLabelOffsetLayer.labelCenterX.floatValue
            var offset = destination - size.width / 2F
            val labelPadding = 20.dp.toPx()
            val leftRange = 0F
            // Padding is applied on the right only. With width 300, a label 100 wide and 20px of
            // padding, the range is 0 to 180. A centre of 40 gives an offset of −10, which becomes
            // 0; a centre of 280 gives 230, which becomes 180. coerceIn throws when rightRange is
            // negative, that is, when the label plus padding is wider than width.
            val rightRange = width - size.width - labelPadding
            offset = offset.coerceIn(leftRange, rightRange)
            translationX =
                when (layoutDirection) {
                    LayoutDirection.Ltr -> offset
                    // In RTL the same distance is mirrored by negating the translation.
                    LayoutDirection.Rtl -> - 1 * offset
                }
            alpha = labelAlpha.value.toFloat()
        }
    }
}
