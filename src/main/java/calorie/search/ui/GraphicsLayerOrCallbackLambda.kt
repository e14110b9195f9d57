/*
 * Function that, for variant 0, copies an Animatable's value to a graphics layer's x and y scale,
 * and otherwise passes the argument to a captured callback.
 */
package calorie.search.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.animation.core.Animatable

// One class serves two lambdas; variant selects which captured behaviour runs.
public class GraphicsLayerOrCallbackLambda(
    private val variant: Int,
    private val captured: Any,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                // Wrong types for captured or argument make these casts throw.
                val animatable = captured as Animatable
                val scope = argument as GraphicsLayerScope
                scope.apply {
                    scaleX = animatable.value
                    scaleY = animatable.value
                }
            }

            else -> {
                // Any nonzero variant lands here, and a null argument is passed through unchanged.
                val callback = captured as (Int?) -> Unit
                callback.invoke(argument as Int?)
            }
        }
    }
}
