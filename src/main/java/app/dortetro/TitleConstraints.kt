/*
 * Constraint block that places an element's top 28 dp below the top edge of the given header
 * reference and centers it between the parent's start and end.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class TitleConstraints(private val header: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(header.top, 28.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
