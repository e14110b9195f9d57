/*
 * Acts as a suspending no-argument callback bound to one coach; each invocation sends that coach's
 * id and name through the mapper's action dispatcher.
 */
package coachinfo

import coach.personal.CoachAction
import coach.personal.CoachData

/** Dispatches the change-coach click for the given coach. */
internal class MapViewStateFirstAction(
    private val mapper: ViewStateMapper,
    private val state: CoachData,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CoachAction.ChangeCoachClicked(
            id = state.id,
            coachName = state.name
        ))
    }
}
