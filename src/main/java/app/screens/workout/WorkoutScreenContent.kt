/*
 * Chooses the Compose screen a fragment shows by caseIndex. Index 0 renders the fitness workout
 * screen inside the fragment's player locals, and any other index renders the challenges list. The
 * receiver is cast to the fragment type that matches the index, so a mismatched pair throws
 * ClassCastException during composition.
 */
package app.screens.workout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.challenges4.ChallengesListObserver
import app.challenges4.challengesScreen
import app.compose2.ComposeFragment
import app.ui.modifier.rememberChatLabels
import app.workout.preview.ExoPlayerLocals
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment

class WorkoutScreenContent(
        val receiver: ComposeFragment,
        val caseIndex: Int,
) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val curReceiver = (receiver as FitnessWorkoutFragment)
                // Makes the fragment's player, data source factory, bandwidth meter and analytics
                // available to FitnessWorkoutScreen and whatever it composes.
                ExoPlayerLocals.ProvideExoPlayerLocals(
                        curReceiver.exoPlayer,
                        curReceiver.dataSourceFactory,
                        curReceiver.bandwidthMeter,
                        curReceiver.analytics
                ) {
                    curReceiver.FitnessWorkoutScreen()
                }
            }
            else -> {
                val curReceiver = (receiver as ChallengesListFragment)
                val viewModel =
                        curReceiver.viewModelDelegate.value
                val labels =
                        rememberChatLabels()
                // Reading value from collectAsState subscribes this composition, so each new view
                // model state recomposes the screen.
                val uiState = viewModel.stateFlow.collectAsState().value

                challengesScreen(
                        uiState = uiState,
                        labels = labels,
                        uiEffects = viewModel.uiEffects,
                        onChallengeClick = { challenge, position -> curReceiver.onChallengeClick(challenge, position) }
                )

                // ChallengesListObserver runs in a coroutine scoped to this composition. It is
                // cancelled and run again whenever labels changes, and cancelled when the screen
                // leaves.
                LaunchedEffect(labels) {
                    ChallengesListObserver(curReceiver, labels)
                }
            }
        }
    }
}
