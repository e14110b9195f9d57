/*
 * A listener for node changes whose onDetach does nothing unless an implementer overrides it.
 */
package app.blur.effect

import androidx.compose.ui.node.i0_2

interface SurfaceNodeListener {
    fun onNodeChanged(node: i0_2)
    fun onDetach() {}
}
