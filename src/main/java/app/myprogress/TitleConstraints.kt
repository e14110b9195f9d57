/*
 * Pairs the scope's d anchor with titleRef's f anchor at margin 16 through VerticalAnchorable.a,
 * and its e anchor with titleRef's e anchor at margin 0 through HorizontalAnchorable.a.
 */
package app.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

class TitleConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        VerticalAnchorable.a(scope.d, titleRef.f, 16f, 4)
        HorizontalAnchorable.a(scope.e, titleRef.e, 0f, 6)
    }
}
