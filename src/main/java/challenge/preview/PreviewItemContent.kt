/*
 * A lazy list item that renders the loaded challenge's feedbacks in a FeedbacksSection; because it
 * takes Loaded, callers must narrow the state first.
 */
package challenge.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.challenges.ui.FeedbacksSection

internal class PreviewItemContent(
    private val state: ChallengePreviewViewState.Loaded,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        FeedbacksSection(
            feedbacks = state.challenge.feedbacks
        )
    }
}
