/*
 * Places an element 6 dp below a given reference, with its end 3 dp from that reference's end; the
 * row uses it to set the unit label under the value.
 */
package app.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class ConstrainValueLambda(private val valueRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(valueRef.bottom, 6.dp)
        scope.end.linkTo(valueRef.end, 3.dp)
    }
}
