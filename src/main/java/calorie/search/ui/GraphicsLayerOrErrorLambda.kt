/*
 * Single-argument function with two behaviours: variant 0 applies scale and alpha from two
 * Animatables to a graphics layer, and any other variant removes a pending action from an action
 * store.
 */
package calorie.search.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable
import state.ActionQueue
import state.ActionStore

// One class serves two lambdas; variant selects which captured behaviour runs.
public class GraphicsLayerOrErrorLambda(
    private val variant: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                // In this branch first and second must be Animatables and the argument a
                // GraphicsLayerScope, or the casts throw.
                val scaleAnimatable = first as Animatable
                val alphaAnimatable = second as Animatable
                val scope = argument as GraphicsLayerScope
                scope.apply {
                    scaleX = scaleAnimatable.value
                    scaleY = scaleAnimatable.value
                    alpha = alphaAnimatable.value
                }
            }

            else -> {
                val actionStore = first as ActionStore
                val pendingAction = second as ActionQueue.PendingAction
                // The argument is ignored in this branch.
                actionStore.store.remove(pendingAction)
            }
        }
    }
}
