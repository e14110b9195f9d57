package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TrackingEffect<InputState : Any, S : Any, A : Any>(private val dependencies: FeatureComponents) :
    ReduceHandler<InputState, SoundSettingsAction.ToggleMusic, GlobalState, S, A> {

    /**
     * The toggle action carries no data. Tracking reads trainings, program data and challenges
     * from state.
     */
    override suspend fun reduce(action: SoundSettingsAction.ToggleMusic, state: GlobalState) = with(dependencies) {
        workoutSoundsMiddleware.trackToggle(state.trainingsState, state.norteTixState.programData, state.challengesState)
    }
}
