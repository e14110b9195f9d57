package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.scale.action.ClearMeasurementsDataForDay

/**
 A side effect that deletes a muscle mass entry on a given date.

 @property feature The MuscleMassFeature instance used for data operations.
 */
internal class DeleteEntryEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<ClearMeasurementsDataForDay, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ClearMeasurementsDataForDay,
        globalState: GlobalState
    ) {
        // Deletion is keyed by date alone. Only the day from the action is forwarded, never an
        // entry object.
        this.feature.muscleMassDataMiddleware.deleteEntry(action.localDate)
    }
}
