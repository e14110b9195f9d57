/*
 * A constrain block that links e and g to the same members of c with 16 dp each. It links d to c.d
 * with 45 dp and leaves f untouched.
 */
package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PagerIndicatorOffsetConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            e.linkTo(c.e, 16.dp)
            g.linkTo(c.g, 16.dp)
            d.linkTo(c.d, 45.dp)
        }
    }
}
