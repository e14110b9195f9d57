/*
 * Constraint block that starts an element 12 dp after the first reference's end, aligns its top
 * with that reference, and ends it 12 dp before the second reference's start. fillToConstraints
 * makes the width span exactly the space between those two links.
 */
package trainings.collection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val anchorRef: ConstrainedLayoutReference,
    private val targetRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchorRef.end, margin = 12.dp)
        constrainAs.top.linkTo(anchorRef.top)
        constrainAs.end.linkTo(targetRef.start, margin = 12.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
