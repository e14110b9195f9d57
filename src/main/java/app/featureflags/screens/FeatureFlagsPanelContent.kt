package app.featureflags.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ui.modifier.m0_2

class FeatureFlagsPanelContent(
    val searchState: MutableState,
    val featureFlagsState: MutableState
) : Function1<m0_2, Unit> {
    override fun invoke(m0: m0_2) {
        // The search field is added first and the list second, so swapping these calls swaps their
        // order in the panel.
        m0_2.b(
            m0,
            null,
            null,
            ComposableLambdaImpl(
                1455396836,
                true,
                FeatureFlagsSearchItem(searchState)
            ), 3
        )
        m0_2.b(
            m0,
            null,
            null,
            ComposableLambdaImpl(
                -2091137907,
                true,
                FeatureFlagsListItem(featureFlagsState)
            ), 3
        )
    }
}
