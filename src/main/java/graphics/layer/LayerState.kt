/*
 * Mutable holder for start and end outline layers, their s0_2 wrappers and a dirty flag.
 */
package graphics.layer

import app.arrays.s0_2

class LayerState {
    var startOutline: GraphicsLayer? = null
    var endOutline: GraphicsLayer? = null
    var startOutlineState: s0_2<GraphicsLayer>? = null
    var endOutlineState: s0_2<GraphicsLayer>? = null
    var isOutlineDirty = false
}
