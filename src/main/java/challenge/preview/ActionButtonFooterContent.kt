package challenge.preview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.challenges.ui.ChallengePreviewAction
import x1.g2_2
import androidx.compose.foundation.layout.PaddingValues

/**
 * Footer with the main action button. Its state depends on whether the details are showing.
 */
class ActionButtonFooterContent(
    private val isDetailsVisible: Boolean,
    private val loadedState: ChallengePreviewViewState.Loaded,
    private val contentPadding: PaddingValues,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // While the details are visible the footer only shows the loader state
        val state = if (!isDetailsVisible) {
            loadedState.previewMainActionState
        } else {
            ChallengePurchaseState.Loader
        }
        val bottomPadding = contentPadding.a()
        // The tag string identifies this button in UI tests, so keep them in sync when renaming
        // it.
        ChallengePreviewAction(
            state = state,
            modifier = g2_2.g(20, 32, g2_2.j(Modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)),
            tag = "challengePreviewActionButtonFooter",
        )
    }
}
