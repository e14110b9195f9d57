package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReportEffect<InputState : Any, S : Any, A : Any>(private val dependencies: FeatureComponents) : ReduceHandler<InputState, SoundSettingsAction.TogglePrompts, GlobalState, S, A> {

    /**
     * Takes the same inputs as the music toggle tracking. The prompts action itself carries no
     * data.
     */
    override suspend fun reduce(action: SoundSettingsAction.TogglePrompts, state: GlobalState) = with(dependencies) {
        workoutSoundsMiddleware.report(state.trainingsState, state.norteTixState.programData, state.challengesState)
    }
}
