/*
 * Applies the behaviour picked by id: id 0 makes a GraphicsLayerScope composite offscreen and
 * returns Unit, and any other id returns its argument cast to GlobalState.
 */
package app.foodscore.drawing

import app.chat.factory.GlobalState
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

// Shared function class; id selects which behaviour is applied.
class GlobalStateFactory(val id: Int) : (Any) -> Any {

    override fun invoke(state: Any): Any = when (id) {
        0 -> {
            val scope = state as GraphicsLayerScope
            scope.compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        else -> state as GlobalState
    }
}
