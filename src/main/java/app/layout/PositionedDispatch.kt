/*
 * Callback that clears the node's pending dispatch, then runs onPositioned inside a trace section
 * that always ends.
 */
package app.layout

import android.os.Trace

class PositionedDispatch(val node: LayoutNode) : Function0<Unit> {
    override fun invoke() {
        node.pendingDispatch = null
        Trace.beginSection("OnPositionedDispatch")
        try {
            node.onPositioned()
        } finally {
            Trace.endSection()
        }
    }
}
