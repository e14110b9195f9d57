package app.dortetro

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2

object PagerIndicatorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the first pair is passed a distance, 152.dp. The other two pairs get none.
            z_2.a(
                e,
                c.e,
                152.dp
            )
            h0_2.a(
                d,
                c.d
            )
            h0_2.a(
                f,
                c.f
            )
        }
    }
}
