/*
 * Links an element's start to the parent's start with a 24dp margin.
 */
package promocode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainHorizontal: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 24.dp)
}
