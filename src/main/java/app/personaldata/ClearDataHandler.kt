/*
 * Reacts to WithdrawPostnatalAnalyticsClicked by calling clearData on the feature's deletion
 * middleware; neither the action nor the GlobalState is read.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ClearDataHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.WithdrawPostnatalAnalyticsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemovePersonalDataState.WithdrawPostnatalAnalyticsClicked,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.clearData()
    }
}
