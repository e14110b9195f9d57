/*
 * Constraint block that places an element directly below the first reference and aligns it to that
 * reference's start. Its bottom is tied to the second reference's bottom, and its width wraps
 * content but may shrink to fit the constraints.
 */
package trainings.collection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DurationConstraints(
    private val anchorRef: ConstrainedLayoutReference,
    private val targetRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchorRef.bottom)
        constrainAs.start.linkTo(anchorRef.start)
        constrainAs.bottom.linkTo(targetRef.bottom)
        constrainAs.width = Dimension.preferredWrapContent
    }
}
