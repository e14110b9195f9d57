package app.challenges.details

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher

/**
 * Holds shared dependencies; the dispatchers here reach actionDispatcher through it.
 */
internal class ChallengeDetailsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val workoutPropsMapper: ChallengeWorkoutPropsMapper,
) {
}
