package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProcessEffectHandler<InputState, S, A>(
    val effects: FeatureComponents
) : ReduceHandler<InputState, S, A> {
    public override suspend fun reduce(action: Any?, state: Any?) {
        // The action must be SoundSettingsAction.OpenSettings and the state must be GlobalState,
        // otherwise the casts throw ClassCastException.
        effects.workoutSoundsMiddleware.openSettings(source = (action as SoundSettingsAction.OpenSettings).source, trainingsState = (state as GlobalState).trainingsState,
                programState =
            (state as GlobalState).norteTixState.programState, challengesState = (state as GlobalState).challengesState)
    }
}
