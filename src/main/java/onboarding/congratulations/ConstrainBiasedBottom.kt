/*
 * Constraint lambda for the after caption: it links g and f to those of scope.c with margins of 40
 * dp and 39 dp.
 */
package onboarding.congratulations

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object ConstrainBiasedBottom : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        scope.g.linkTo(parent.g, margin = 40.dp)
        scope.f.linkTo(parent.f, margin = 39.dp)
    }
}
