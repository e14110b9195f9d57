package app.challenges.details

import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher

/**
 * Holds dependencies only; the load effect reads actionDispatcher from it.
 */
internal class ChallengeWorkoutPropsMapper(
    val errorTypeMapper: NetworkErrorMapper,
    val actionDispatcher: ActionDispatcher,
)
