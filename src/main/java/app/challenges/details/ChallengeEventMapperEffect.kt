package app.challenges.details

import events.ChallengeEvent
import redux.ReduxAction

suspend fun ChallengeEventMapperEffect(
    dispatch: ReduxAction,
    challengeId: Int
) {
    // Dispatches one LorraVio event carrying the given challengeId.
    dispatch.dispatch(ChallengeEvent.LorraVio(challengeId))
}
