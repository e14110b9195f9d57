/*
 * Reacts to ConfirmRemovePersonalData by deleting data for the user category that
 * resolveUserCategory finds in the current GlobalState at the moment the action is reduced.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DeletionRequestHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.ConfirmRemovePersonalData, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemovePersonalDataState.ConfirmRemovePersonalData,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.deleteData(state.resolveUserCategory())
    }
}
