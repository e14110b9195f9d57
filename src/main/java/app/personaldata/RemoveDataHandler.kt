/*
 * Reacts to WithdrawPostnatalPersonalizationClicked by calling removeData on the feature's
 * deletion middleware; neither the action nor the GlobalState is read.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class RemoveDataHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.WithdrawPostnatalPersonalizationClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemovePersonalDataState.WithdrawPostnatalPersonalizationClicked,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.removeData()
    }
}
