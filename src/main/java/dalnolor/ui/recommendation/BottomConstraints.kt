/*
 * Places a child 16dp from the parent's end edge and centres it vertically on a reference child by
 * linking its top and bottom to that child's.
 */
package dalnolor.ui.recommendation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the chevron icon, vertically aligned with [ref]
 */
internal class BottomConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(ref.top)
            bottom.linkTo(ref.bottom)
        }
    }
}
