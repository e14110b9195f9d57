/*
 * Animates between challenge states, rendering each state's join button content with a coroutine
 * scope that lives as long as this composable stays in composition.
 */
package app.challenge.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import kotlinx.coroutines.CoroutineScope

@Composable
public fun GroupChallengePreviewAction(
    state: ChallengeState,
    actionsEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        content = { with(JoinButtonContent(actionsEnabled, coroutineScope)) { invoke(it) } }
    )
}
