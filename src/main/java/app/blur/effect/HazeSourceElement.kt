/*
 * Builds and refreshes a HazeNode bound to an ActionHandler. Equality and hashing depend only on
 * state, so Compose calls update only when a new element has a different state.
 */
package app.blur.effect

import app.dorrevel.ActionHandler
import androidx.compose.ui.node.ModifierNodeElement

class HazeSourceElement(
    val state: ActionHandler,
) : ModifierNodeElement<HazeNode>() {

    override fun create(): HazeNode {
        return HazeNode(
            state = state,
        )
    }

    override fun update(node: HazeNode) {
        node.state = state
        // zIndex is reset to 0 on every update, which matches the constant 0 folded into hashCode
        // and shown by toString.
        node.zIndex = 0f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HazeSourceElement) return false
        return state == other.state
    }

    // zIndex is always 0 and key always null
    override fun hashCode(): Int = (state.hashCode() * 31 + 0f.hashCode()) * 31

    override fun toString(): String = "HazeSourceElement(state=$state, zIndex=0.0, key=null)"
}
