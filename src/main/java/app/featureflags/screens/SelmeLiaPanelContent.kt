package app.featureflags.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ui.modifier.m0_2

class SelmeLiaPanelContent(
    val selmeLiaSection: MutableState,
    val featureFlagsSection: MutableState
) : Function1<m0_2, Unit> {
    override fun invoke(m0: m0_2) {
        // The search field is added first and the list second, so swapping these calls swaps their
        // order in the panel.
        m0_2.b(
            m0,
            null,
            null,
            ComposableLambdaImpl(
                -790355467,
                true,
                SelmeLiaSearchItem(selmeLiaSection)
            ), 3
        )
        m0_2.b(
            m0,
            null,
            null,
            ComposableLambdaImpl(
                -41922914,
                true,
                SelmeLiaListItem(featureFlagsSection)
            ), 3
        )
    }
}
