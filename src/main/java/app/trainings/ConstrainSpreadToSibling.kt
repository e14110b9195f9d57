/*
 * Constraint block that stacks an element between two siblings: 12 dp below startRef, sharing its
 * start edge, and 14 dp above the top of endRef.
 */
package app.trainings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSpreadToSibling(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                other = startRef.bottom,
                margin = 12.dp
            )
            start.linkTo(startRef.start)
            bottom.linkTo(endRef.top, 14.dp)
            // Height fills the space left between those top and bottom links.
            height = Dimension.fillToConstraints
        }
    }
}
