/*
 * Dispatches one untyped argument to one of four behaviors, returning Unit or the called
 * function's result. Three behaviors are delegated calls, and a fallback configures a graphics
 * layer.
 */
package app.challenges.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.intercom.android.sdk.m5.navigation.l
import app.regex.z_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.CompositingStrategy

// Several unrelated one-argument lambdas, selected by lambdaId
class SwitchLambda(val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Each branch casts obj to the type it expects, so an argument of the wrong type for the
        // chosen id throws ClassCastException.
        return when (lambdaId) {
            0 -> {
                val semantics = obj as SemanticsPropertyReceiver
                o4.j0_2.j(semantics, 0)
                Unit
            }

            1 -> a5.i_2(obj as Int)

            2 -> l(obj as z_2)

            else -> {
                // Any id other than 0, 1 or 2, negatives included, lands here. The layer is
                // clipped to a rectangle and composited offscreen.
                val graphicsLayerScope = obj as GraphicsLayerScope
                graphicsLayerScope.shape = RectangleShape
                graphicsLayerScope.clip = true
                graphicsLayerScope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
        }
    }
}
