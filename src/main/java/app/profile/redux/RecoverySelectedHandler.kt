/*
 * Reduce handler that casts its input to OpenSectionAction and GlobalState and saves the chosen
 * section through the profile middleware. It passes the loaded user properties, the Health Connect
 * state and a feature access state built from the whole GlobalState. Nothing is saved while user
 * properties are in any state other than Loaded.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class RecoverySelectedHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as OpenSectionAction
        state as GlobalState
        val userPropertiesState = state.userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            viewModel.middleware.saveSection(
                action.section,
                userPropertiesState,
                state.healthMetricsState.healthConnectState,
                FeatureAccessStateFactory.create(state)
            )
        }
    }
}
