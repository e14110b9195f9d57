package app.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

/**
 * Captures no state, so one shared instance serves every composition.
 */
object ProgressBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Links the anchors to the matching anchors of the parent with a margin of 16
        VerticalAnchorable.a(scope.d, scope.c.d, 16f, 4)
        HorizontalAnchorable.a(scope.e, scope.c.e, 16f, 4)
        HorizontalAnchorable.a(scope.g, scope.c.g, 16f, 4)
    }
}
