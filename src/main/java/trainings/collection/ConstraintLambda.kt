/*
 * Constraint block for a ConstraintLayout child that centres it horizontally on targetRef and
 * places it vertically in the gap between targetRef's bottom and contentRef's top.
 */
package trainings.collection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintLambda(
    private val targetRef: ConstrainedLayoutReference,
    private val contentRef: ConstrainedLayoutReference,
): (ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(targetRef.start)
        constraintScope.end.linkTo(targetRef.end)
        // Linking both top and bottom with the default bias of 0.5 puts the child midway in that
        // gap.
        constraintScope.linkTo(top = targetRef.bottom, bottom = contentRef.top)
    }
}
