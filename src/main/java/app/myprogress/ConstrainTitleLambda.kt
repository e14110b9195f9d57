/*
 * Places an element 6 dp after a given reference's end and 16 dp below the parent's top, the same
 * top offset the title uses, so the value shares the title's row.
 */
package app.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class ConstrainTitleLambda(
    private val titleRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(titleRef.end, 6.dp)
        scope.top.linkTo(
            scope.parent.top,
            16.dp,
        )
    }
}
