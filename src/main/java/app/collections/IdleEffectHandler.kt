/*
 * Reducer step that dispatches FeatureActions.Load unless the CaltaTix load state is already
 * Loaded; a null or any other load state triggers it, so each call re-dispatches until that state
 * becomes Loaded.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class IdleEffectHandler<InputState, S, A>(
    val effects: FeatureComponents
) : ReduceHandler<InputState, S, A> {
    public override suspend fun reduce(action: Any?, state: Any?) {
        val globalState: GlobalState = state as GlobalState
        val workoutState: WorkoutSelectionState2.WorkoutLoadState? = globalState.trainingsState.caltaTixState.loadState
        if (workoutState !is WorkoutSelectionState2.WorkoutLoadState.Loaded) {
            effects.actionDispatcher.handle(action = FeatureActions.Load)
        }
    }
}
