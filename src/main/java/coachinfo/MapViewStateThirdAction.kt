package coachinfo

import coach.personal.CoachAction
import coach.personal.CoachData

/** Dispatches the dismissal of a change-coach request for the given coach. */
internal class MapViewStateThirdAction(
    private val mapper: ViewStateMapper,
    private val state: CoachData,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Carries the same coach id and name as the submit action it counterpart cancels.
        mapper.actionDispatcher.dispatch(CoachAction.DismissChangeCoachRequest(
            id = state.id,
            coachName = state.name,
        ))
    }
}
