/*
 * Reduce handler that turns an ActivitiesSelected action into a saveLimitations call. It pairs the
 * selected activities with the loaded user properties, consents and remote config, all taken from
 * the same global state snapshot.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProfileActivityTypesEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as ActivitiesSelected

        val loadState = state.userState.userPropertiesState
        // While user properties are in any state other than Loaded, this handler does not save the
        // selection.
        if (loadState is LoadState.Loaded) {
            val featureState = FeatureAccessStateFactory.create(state)
            effects.middleware.saveLimitations(
                selectedActivities = action.activities,
                user = loadState,
                consentsState = state.consentsState,
                remoteConfigState = state.remoteConfigState,
            )
        }
    }
}
