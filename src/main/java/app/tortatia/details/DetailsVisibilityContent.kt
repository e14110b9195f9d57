/*
 * Draws the bottom main action of a loaded details screen inside an animated visibility scope. The
 * action sits in a full-width box whose vertical gradient runs from fully transparent at the top
 * to opaque at 40% of the height, staying opaque to the bottom. The box is padded by the bottom of
 * the given padding values plus fixed margins. While expanded is true the action shows a loader
 * instead of the state's own action.
 */
package app.tortatia.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.challenge.ui.GroupChallengePreviewAction
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState

/**
 * Bottom action of the details screen, drawn over a fading background. Nothing is shown while the
 * challenge is counting down.
 */
class DetailsVisibilityContent(
    val state: LoadedState,
    val padding: PaddingValues,
    val expanded: Boolean
) {
    /**
     * Declared as an extension operator on AnimatedVisibilityScope, so it can only be called from
     * within animated visibility content.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        if (state.previewMainActionState !is ChallengeState.CountDown) {
            // The paddings stack in order: first the bottom value from padding, then 18dp top and
            // 24dp bottom, then 20dp on each side. For a 30dp bottom inset, the content therefore
            // sits 54dp above the box's bottom edge. Background comes before the paddings, so the
            // gradient fills the whole box, inset included.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0x00FFFCF5),
                            0.4f to Color(0xFFFFFCF5),
                            1f to Color(0xFFFFFCF5)
                        )
                    )
                    .padding(bottom = padding.calculateBottomPadding())
                    .padding(top = 18.dp, bottom = 24.dp)
                    .padding(horizontal = 20.dp)
            ) {
                // Actions stay enabled even when expanded swaps in the loader state.
                GroupChallengePreviewAction(
                    state = if (expanded) ChallengeState.Loader else state.previewMainActionState,
                    actionsEnabled = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
