/*
 * Fills a lazy list item with the benefits section for the loaded challenge.
 */
package challenge.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.challenges.ui.ChallengeBenefitsSection

internal class BenefitsItemContent(
    private val loadedState: ChallengePreviewViewState.Loaded,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the challenge's benefits come from the state, and the first argument is always null
        // here.
        ChallengeBenefitsSection(null, loadedState.challenge.benefits)
    }
}
