/*
 * Pins an element 14 dp from the parent's start and 16 dp from its top, and the row uses it for
 * the title.
 */
package app.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

object ConstrainStartTopLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 14.dp)
        scope.top.linkTo(scope.parent.top, 16.dp)
    }
}
