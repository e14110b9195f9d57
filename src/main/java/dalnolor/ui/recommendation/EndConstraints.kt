/*
 * Places a spacer between a reference child's bottom and the parent's bottom, so the parent's
 * height extends below that child by the spacer's height.
 */
package dalnolor.ui.recommendation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the bottom spacer below [ref]
 */
internal class EndConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(ref.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
