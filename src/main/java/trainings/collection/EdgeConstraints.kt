/*
 * Shared constraint block that centers an element vertically in the parent by linking its top and
 * bottom, and insets its start 20 dp from the parent's start.
 */
package trainings.collection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 20.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
