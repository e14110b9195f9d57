package app.featureflags.screens

import app.compose.scope.v1_2
import app.ui.modifier.m0_2

class SelmeLiaPanelContent(
    val selmeLiaSection: v1_2,
    val featureFlagsSection: v1_2
) : Function1<m0_2, Unit> {
    override fun invoke(m0: m0_2) {
        // The search field is added first and the list second, so swapping these calls swaps their
        // order in the panel.
        m0_2.b(
            m0,
            null,
            null,
            f3.j_2(
                -790355467,
                true,
                SelmeLiaSearchItem(selmeLiaSection)
            ), 3
        )
        m0_2.b(
            m0,
            null,
            null,
            f3.j_2(
                -41922914,
                true,
                SelmeLiaListItem(featureFlagsSection)
            ), 3
        )
    }
}
