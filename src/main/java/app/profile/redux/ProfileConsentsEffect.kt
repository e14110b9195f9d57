/*
 * Reduce handler that, for TrackCycleSwitchChanged, forwards the new value and the info-dialog
 * flag to saveGeneralPreferences. It does this only while user properties are Loaded, and the load
 * state itself is not passed on.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProfileConsentsEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as TrackCycleSwitchChanged
        if (state.userState.userPropertiesState is LoadState.Loaded) {
            effects.middleware.saveGeneralPreferences(action.newValue, action.isInfoDialogNeeded)
        }
    }
}
