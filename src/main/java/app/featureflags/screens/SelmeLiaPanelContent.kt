/*
 * Fills the kill switch debug list with two items: a search field bound to the String state
 * selmeLiaSection, then a list bound to featureFlagsSection, which holds KillSwitchItem values.
 * Each item reads only its own state.
 */
package app.featureflags.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.lazy.LazyListScope

class SelmeLiaPanelContent(
    val selmeLiaSection: MutableState<String>,
    val featureFlagsSection: MutableState<List<KillSwitchItem>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(m0: LazyListScope) {
        m0.item(content = ComposableLambdaImpl(
                -790355467,
                true,
                SelmeLiaSearchItem(selmeLiaSection)
            ))
        m0.item(content = ComposableLambdaImpl(
                -41922914,
                true,
                SelmeLiaListItem(featureFlagsSection)
            ))
    }
}
