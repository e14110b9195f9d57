/*
 * Chooses which bottom row a group challenge card shows from its details state and its challenge
 * state, inside a full-width box padded by 8dp. A Timer2 details state takes precedence. Otherwise
 * an Upcoming challenge gets the upcoming row with the info and action callbacks. In all other
 * cases the details state picks a progress row with its own icon.
 */
package app.challenges.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.actions.ClickAction
import app.challenges.state.BottomDetailsState
import app.challenges.state.BottomDetailsState.Completed
import app.challenges.state.BottomDetailsState.Content2
import app.challenges.state.BottomDetailsState.Steps
import app.challenges.state.BottomDetailsState.Timer2
import app.challenges.state.BottomDetailsState.Workout
import app.challenges.state.ChallengeState
import app.challenges.state.ChallengeState.Upcoming
import dev.chrisbanes.haze.HazeState as ActionHandler
import com.jalvivo.workoutme.R

@Composable
fun GroupChallengeStateContent(
  state: BottomDetailsState,
  challengeState: ChallengeState,
  modifier: Modifier?,
  spacing: Float,
  onChallengeDetailAction: ActionHandler?,
  onInfoClick: ClickAction?,
  onActionClick: ClickAction?
) {
  Box(modifier = (modifier ?: Modifier).fillMaxWidth().padding(8.dp)) {
    // Timer2 is checked first, so it shows the date row even when the challenge is Upcoming; only
    // onChallengeDetailAction is passed on.
    when (state) {
      is Timer2 ->
        UpcomingStateRow(
          state.startDate,
          state.endDate,
          onChallengeDetailAction,
          Modifier.fillMaxWidth()
        )
      else -> {
        // For an Upcoming challenge the details state is not read, and onInfoClick and
        // onActionClick are used only here.
        when (challengeState) {
          is Upcoming ->
            GroupChallengeUpcomingStateRow(spacing, onChallengeDetailAction, onInfoClick, onActionClick)
          else -> {
            // Steps passes currentSteps and goalSteps, so 4000 of 8000 steps shows those counts
            // beside its own progress. Workout and Content2 pass dayNumber. Completed ignores any
            // progress, forcing 1f and isComplete true with completedDays of totalDays. A state
            // matching none of these draws nothing inside the box.
            when (state) {
              is Steps ->
                ChallengeStateRow(
                  progress = state.progress,
                  spacing = spacing,
                  state = challengeState,
                  icon = painterResource(R.drawable.ic_walk),
                  isComplete = state.isCompleted,
                  stepsCount =
                    state.currentSteps,
                  totalSteps =
                    state.goalSteps
                )
              is Workout ->
                ChallengeStateRow(
                  progress = state.progress,
                  spacing = spacing,
                  state = challengeState,
                  icon = painterResource(R.drawable.ic_challenge_pilates),
                  isComplete = state.isCompleted,
                  dayNumber = state.dayNumber
                )
              is Content2 ->
                ChallengeStateRow(
                  progress = state.progress,
                  spacing = spacing,
                  state = challengeState,
                  icon = painterResource(R.drawable.ic_inside_progress),
                  isComplete = state.isCompleted,
                  dayNumber = state.dayNumber
                )
              is Completed ->
                ChallengeStateRow(
                  progress = 1f,
                  spacing = spacing,
                  state = challengeState,
                  icon =
                    painterResource(R.drawable.ic_check),
                  isComplete = true,
                  completedDays =
                    state.completedDays,
                  totalDays =
                    state.totalDays
                )
            }
          }
        }
      }
    }
  }
}
