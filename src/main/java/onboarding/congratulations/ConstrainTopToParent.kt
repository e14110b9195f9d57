package onboarding.congratulations

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.h0_2
import androidx.constraintlayout.compose.z_2
import constraintlinks.ConstraintLinks

internal object ConstrainTopToParent : (ConstrainScope) -> Unit {
    /**
     * Links three anchors to the matching parent anchors with zero margin. The third link is
     * labelled "parent".
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        z_2.a(scope.e, parent.e, 0.0f, 6)
        h0_2.a(scope.d, parent.d, 0.0f, 6)
        scope.h(ConstraintLinks.link(scope.f, parent.f, 0.0f, 6, "parent"))
    }
}
