/*
 * Constraint block that pins an element 16 dp inside the parent's top and bottom edges and 45 dp
 * from its start edge.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

object CaptionConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) { with(scope) {
        top.linkTo(parent.top, 16.dp)
        bottom.linkTo(parent.bottom, 16.dp)
        start.linkTo(parent.start, 45.dp)
    } }
}
