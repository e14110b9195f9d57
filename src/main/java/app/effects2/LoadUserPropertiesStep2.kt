/*
 * Saves simulated BPM data as a note keyed by the current user's id, which is turned into a string
 * by the template.
 */
package app.effects2

import analytics.bracelet.SaveSimulatedBpmsData
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState
import redux.ReduxAction

class LoadUserPropertiesStep2<InputState, S, A>(
    val facade: HealthDataEffects
) : ReduceHandler<
    SaveSimulatedBpmsData,
    GlobalState,
    ReduxAction,
    > {
    override suspend fun reduce(
        action: SaveSimulatedBpmsData,
        state: GlobalState
    ) {
        // If user properties are not LoadState.Loaded, this cast throws ClassCastException and
        // nothing is saved.
        val loadState = state.userState.userPropertiesState as LoadState.Loaded
        facade.healthDataMiddleware.saveNote(
            "${loadState.user.id}",
            action.data
        )
    }
}
