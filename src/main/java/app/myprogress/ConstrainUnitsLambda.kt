/*
 * Anchors an element 12 dp from the parent's start and 12 dp from its bottom; the row applies it
 * to the change badge, not to the unit label.
 */
package app.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

object ConstrainUnitsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 12.dp)
        scope.bottom.linkTo(scope.parent.bottom, 12.dp)
    }
}
