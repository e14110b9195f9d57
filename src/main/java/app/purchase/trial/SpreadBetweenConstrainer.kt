/*
 * A reusable constraint block that puts a child beside two anchors. It is vertically centered on
 * one anchor and starts after the end of another.
 */
package app.purchase.trial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadBetweenConstrainer(val startAnchor: ConstrainedLayoutReference, val endAnchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrains: ConstrainScope) {
        constrains.apply {
            // The vertical position follows startAnchor, while the horizontal start follows
            // endAnchor. The two anchors can therefore be different references.
            centerVerticallyTo(startAnchor)
            // There is a 20dp gap after endAnchor's end edge.
            start.linkTo(endAnchor.end, margin = 20.dp)
            // The width is sized to the horizontal constraints instead of to the content.
            width = Dimension.fillToConstraints
        }
    }
}
