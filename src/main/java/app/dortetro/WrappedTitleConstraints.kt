/*
 * Centers an element between the parent's start and end and places its top 12 dp below the
 * header's bottom edge. Both dimensions wrap their content, so the element sizes to fit its
 * content instead of stretching between its links.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

class WrappedTitleConstraints(private val header: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(header.bottom, 12.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}
