/*
 * Reduce handler that, for an ActivitiesSaveAction, hands the action's activities, the loaded user
 * properties and the consents state to saveActivityTypes on the profile middleware.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProfileActivitiesSaveEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        // Register this handler only for ActivitiesSaveAction, because this cast throws on any
        // other action.
        action as ActivitiesSaveAction

        val loadState = state.userState.userPropertiesState
        if (loadState is LoadState.Loaded) {
            val featureState = FeatureAccessStateFactory.create(state)
            effects.middleware.saveActivityTypes(action.activities, loadState, state.consentsState)
        }
    }
}
