/*
 * Draws the challenge preview's main action button as the content of an animated-visibility block.
 * It picks between the loaded main-action state and the loader state, then pads the button by the
 * screen's bottom content padding plus fixed margins.
 */
package challenge.preview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.challenges.ui.ChallengePreviewAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues

internal class ActionButtonFooterContent(
    private val isDetailsVisible: Boolean,
    private val loadedState: ChallengePreviewViewState.Loaded,
    private val contentPadding: PaddingValues,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // While the details are visible the footer only shows the loader state
        val state = if (!isDetailsVisible) {
            loadedState.previewMainActionState
        } else {
            ChallengePurchaseState.Loader
        }
        // The value is kept as a raw float and wrapped back into Dp. For example, a 16dp bottom
        // inset plus the 32dp vertical padding added below leaves 48dp under the button.
        val bottomPadding = contentPadding.calculateBottomPadding().value
        ChallengePreviewAction(
            state = state,
            modifier = (Modifier.padding(bottom = Dp(bottomPadding))).padding(horizontal = 20.dp, vertical = 32.dp),
            testTag = "challengePreviewActionButtonFooter",
        )
    }
}
