/*
 * Fills the feature flags debug list with two items, the search field first and the flag list
 * second. Each item wraps a composable bound to its own mutable state, so the two parts update
 * independently.
 */
package app.featureflags.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.lazy.LazyListScope

class FeatureFlagsPanelContent(
    val searchState: MutableState,
    val featureFlagsState: MutableState
) : Function1<LazyListScope, Unit> {
    override fun invoke(m0: LazyListScope) {
        m0.item(content = ComposableLambdaImpl(
                1455396836,
                true,
                FeatureFlagsSearchItem(searchState)
            ))
        m0.item(content = ComposableLambdaImpl(
                -2091137907,
                true,
                FeatureFlagsListItem(featureFlagsState)
            ))
    }
}
