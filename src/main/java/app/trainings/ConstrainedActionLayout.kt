/*
 * Constraint block that pins an element to the parent's bottom and centres it horizontally between
 * the given reference's start and end edges.
 */
package app.trainings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainedActionLayout(
    private val secondIndicatorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(secondIndicatorRef.start)
            end.linkTo(secondIndicatorRef.end)
        }
    }
}
