/*
 * Renders the join button area for a challenge, whose look depends on the state it is given. It is
 * meant to be called from an AnimatedContent scope. The filled flag selects between the icon
 * button and the base button in each state. In the not-joined state a tap launches the state's
 * click action in the supplied coroutine scope. The loader state shows the same label with no
 * click handler, and every other state leaves an empty 48 dp box, so the layout height stays the
 * same across states.
 */
package app.challenge.ui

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

import app.ui.buttons.BaseButton
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as appStringResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class JoinButtonContent(
    private val filled: Boolean,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun AnimatedContentScope.invoke(targetState: ChallengeState) {
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .testTag("groupChallengeJoinButton"),
            contentAlignment = Alignment.Center
        ) {
            when (targetState) {
                is ChallengeState.NotJoinedChallenge -> {
                    if (filled) {
                        // The running join is remembered only while this branch stays in
                        // composition. Leaving the not-joined state drops the reference, but the
                        // job itself lives in the supplied scope rather than in this composable.
                        val joinJob = remember { mutableStateOf<Job?>(null) }
                        ButtonIcon(
                            text = appStringResource(R.string.group_challenges_join),
                            onClick = {
                                // Taps are ignored while a previous join is still running.
                                if (joinJob.value?.isActive != true) {
                                    // The launched job is stored so the guard above can see it;
                                    // once it completes, isActive is false and the next tap can
                                    // start a new join.
                                    joinJob.value = scope.launch { targetState.clicked.action() }
                                }
                            }
                        )
                    } else {
                        val joinJob = remember { mutableStateOf<Job?>(null) }
                        BaseButton(
                            text = appStringResource(R.string.group_challenges_join),
                            onClick = {
                                // Taps are ignored while a previous join is still running.
                                if (joinJob.value?.isActive != true) {
                                    joinJob.value = scope.launch { targetState.clicked.action() }
                                }
                            }
                        )
                    }
                }

                is ChallengeState.Loader -> {
                    if (filled) {
                        // No onClick is passed here, so while loading the button only shows the
                        // label and launches nothing.
                        ButtonIcon(
                            text = appStringResource(R.string.group_challenges_join)
                        )
                    } else {
                        BaseButton(
                            text = appStringResource(R.string.group_challenges_join)
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
