/*
 * A constrain block that links e to c.e with a 152 dp margin. It links d and f to c's d and f with
 * no margin.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PagerIndicatorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            e.linkTo(c.e, 152.dp)
            d.linkTo(c.d)
            f.linkTo(c.f)
        }
    }
}
