/*
 * Builds the content lambda for an animated container keyed on ChallengePurchaseState. It swaps a
 * fixed 48dp-high, full-width, centered slot between a loader, a join row with an optional price,
 * and a start row. Each purchase state reaches its row through a throttled action wrapper. The
 * wrapper gets a remembered click marker, the passed coroutine scope and the current state.
 */
package app.challenges.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.loader.FullscreenLoaderPreview
import challenge.preview.ChallengePurchaseState
import androidx.compose.ui.res.stringResource as text
import kotlinx.coroutines.CoroutineScope

/**
 * The testTag is applied only to the action row in the two purchase branches, so the loader has no
 * tag. The viewModel parameter is a CoroutineScope and is handed on to the throttled actions.
 */
internal fun ChallengeActionContent(
    testTag: String,
    viewModel: CoroutineScope,
): @Composable AnimatedContentScope.(ChallengePurchaseState) -> Unit = { targetState ->
    Box(
        Modifier.height(48.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        when (targetState) {
            ChallengePurchaseState.Loader -> FullscreenLoaderPreview()
            is ChallengePurchaseState.NotPurchasedChallenge -> {
                // Each purchase branch remembers its own nullable Long click marker, which starts
                // as null, and passes it to its throttled action.
                val clickedAction = remember { mutableStateOf<Long?>(null) }
                val secondaryAction = ThrottledSecondaryAction(
                    clickedAction,
                    viewModel,
                    targetState,
                )
                val joinChallenge = text(
                    R.string.challenges_action_join_challenge
                )
                // The formatted price exists only when the state has a display price. When it is
                // null, the row receives null instead of price text.
                val displayPrice = targetState.displayPrice?.let { text(R.string.challenges_price_only, it) }
                ChallengeActionRow(
                    Modifier.testTag(testTag),
                    joinChallenge,
                    displayPrice,
                    secondaryAction
                )
            }

            is ChallengePurchaseState.OwnChallenge -> {
                val clickedAction = remember { mutableStateOf<Long?>(null) }
                val viewModelAction = ThrottledPrimaryAction(
                    clickedAction,
                    viewModel,
                    targetState
                )
                val startChallenge = text(
                    R.string.challenges_action_start_challenge
                )
                // Owned challenges always pass null for the price, so the row gets only the start
                // label and the primary action.
                ChallengeActionRow(
                    Modifier.testTag(testTag),
                    startChallenge,
                    null,
                    viewModelAction
                )
            }
        }
    }
}
