/*
 * Reacts to FetchRemovePersonalData by giving exportData the deletion slice of the current
 * GlobalState through the named originalState parameter; the action itself is not read.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ExportDataHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.FetchRemovePersonalData, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemovePersonalDataState.FetchRemovePersonalData,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.exportData(
            originalState = state.personalDataState.deletionDataState,
        )
    }
}
