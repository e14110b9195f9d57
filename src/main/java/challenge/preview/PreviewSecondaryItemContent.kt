/*
 * A lazy list item that renders the loaded challenge's description in an AboutSection; like the
 * feedback item, it requires an already narrowed Loaded state.
 */
package challenge.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.challenges.ui.AboutSection

internal class PreviewSecondaryItemContent(
    private val state: ChallengePreviewViewState.Loaded,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        AboutSection(
            description = state.challenge.description
        )
    }
}
