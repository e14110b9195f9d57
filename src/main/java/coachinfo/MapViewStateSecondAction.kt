package coachinfo

import coach.personal.CoachAction
import coach.personal.CoachData

/** Dispatches the submission of a change-coach request for the given coach. */
internal class MapViewStateSecondAction(
    private val mapper: ViewStateMapper,
    private val state: CoachData,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Sends the same id and name as the click action, so both refer to one coach.
        mapper.actionDispatcher.dispatch(CoachAction.SubmitChangeCoachRequest(
            id = state.id,
            coachName = state.name,
        ))
    }
}
