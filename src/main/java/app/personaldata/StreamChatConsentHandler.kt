/*
 * Runs for DismissRemovePersonalData: it resolves the user's category from global state and passes
 * it to the coordinator's dismiss.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class StreamChatConsentHandler<InputState : RemovePersonalDataState.DismissRemovePersonalData, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {

        // Gives UserCategoryState.Loading until both profile and billing are ready, so dismiss may
        // receive Loading rather than a category.
        val userCategory = state.resolveUserCategory()

        dependencies.removePersonalDataCoordinator.dismiss(userCategory)
    }
}
