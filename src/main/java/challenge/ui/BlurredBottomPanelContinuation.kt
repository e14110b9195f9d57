/*
 * Invokes the open-workout click action held by a loaded workout state.
 */
package challenge.ui

import app.challenges.details.ChallengeWorkoutState

internal suspend fun BlurredBottomPanelContinuation(
    panelState: ChallengeWorkoutState.Loaded
) {
    panelState.openWorkoutClick.action()
}
