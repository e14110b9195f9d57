/*
 * Constraint lambda for the now caption: it links e and d to those of scope.c with margins of 9 dp
 * and 50 dp.
 */
package onboarding.congratulations

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object ConstrainBiasedCenter : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        scope.e.linkTo(parent.e, margin = 9.dp)
        scope.d.linkTo(parent.d, margin = 50.dp)
    }
}
