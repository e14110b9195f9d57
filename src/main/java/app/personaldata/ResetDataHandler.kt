/*
 * Reacts to WithdrawSylaDexClicked by calling resetDeletionData on the feature's deletion
 * middleware, without reading the action or the GlobalState.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ResetDataHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.WithdrawSylaDexClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemovePersonalDataState.WithdrawSylaDexClicked,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.resetDeletionData()
    }
}
