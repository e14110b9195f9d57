/*
 * A reusable constraint block that sits a child just after one anchor, centered vertically on it
 * and with its width sized by constraints.
 */
package app.purchase.trial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadChainConstrainer(val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrains: ConstrainScope) {
        constrains.apply {
            centerVerticallyTo(anchor)
            // Only a 2dp margin separates the child from the anchor's end edge.
            start.linkTo(anchor.end, margin = 2.dp)
            width = Dimension.fillToConstraints
        }
    }
}
