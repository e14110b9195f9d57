package challenge.preview

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The top bar title's graphics layer: fades the title by the alpha holder's current value (read when the layer is
 * drawn, so the title fades with the list's scroll without recomposing).
 */
internal class CancelDowngradeLambda(
    private val alpha: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
