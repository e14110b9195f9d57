package app.challenges.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import challenge.preview.ChallengePurchaseState

/**
 * Written from its callers alone (ChallengePreview's main action, the preview's footer): the preview's main
 * action for the purchase state, switching between the loader, the join button (with the price when one is
 * given) and the start button through ChallengeActionContent. Clicks run in this composition's scope.
 */
@Composable
internal fun ChallengePreviewMainAction(
    purchaseState: ChallengePurchaseState,
    modifier: Modifier = Modifier,
    testTag: String = "challengePreviewActionButton",
) {
    val scope = rememberCoroutineScope()
    AnimatedContent(
        targetState = purchaseState,
        modifier = modifier,
        label = "challengePreviewMainAction",
        content = ChallengeActionContent(testTag, scope),
    )
}
