package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

object PagerIndicatorOffsetConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Every pair here is passed a distance: 16.dp for the first two and 45.dp for the
            // third.
            z_2.a(
                e,
                c.e,
                16.dp
            )
            z_2.a(
                g,
                c.g,
                16.dp
            )
            h0_2.a(
                d,
                c.d,
                45.dp
            )
        }
    }
}
