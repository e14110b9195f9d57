/*
 * Reducer step for SoundSettingsAction.OpenSettings that asks the workout sounds middleware to
 * play a signal pack for the action's source. It passes the trainings, versioned content and
 * challenges states taken from GlobalState.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProcessEffectHandler<InputState, S, A>(
    val effects: FeatureComponents
) : ReduceHandler<InputState, S, A> {
    public override suspend fun reduce(action: InputState, state: S) {
        effects.workoutSoundsMiddleware.playSignalPack(source = (action as SoundSettingsAction.OpenSettings).source, currentTrainingsState = (state as GlobalState).trainingsState,
                currentNorteTixState =
            (state as GlobalState).norteTixState.versionedContentState, currentChallengesState = (state as GlobalState).challengesState)
    }
}
