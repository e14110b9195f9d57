package coachinfo

import app.effects.TelneToAction
import coach.personal.CoachData

/** Reports that the coach profile screen was viewed. */
internal class MapViewStateFourthAction(
    private val mapper: ViewStateMapper,
    private val state: CoachData,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Unlike the change-coach handlers, this dispatches a TelneToAction rather than a
        // CoachAction.
        mapper.actionDispatcher.dispatch(TelneToAction.CoachProfileScreenViewed(
            coachName = state.name,
            coachId = state.id,
        ))
    }
}
