/*
 * Handles HealthRecordAction.SyncRecord by sending the profile's user id, then the action's
 * records and date, to the owner's healthDataMiddleware.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.profile.HealthRecordAction
import app.miberio.dsl.ReduceHandler

class SyncRecordEffect<InputState, S, A>(
    val owner: HealthRecordEffects
) : ReduceHandler<HealthRecordAction.SyncRecord, GlobalState, ReduxAction> {
    override suspend fun reduce(input: HealthRecordAction.SyncRecord, state: GlobalState) {
        owner.healthDataMiddleware.syncRecord(state.profile.details.userId, input.records, input.date)
    }
}
