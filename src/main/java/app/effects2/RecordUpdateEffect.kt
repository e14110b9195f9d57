/*
 * Handles HealthRecordAction.Load by asking the owner's healthDataMiddleware for records, passing
 * the action's source and start and end dates with the user info current at handling time.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.profile.HealthRecordAction
import app.miberio.dsl.ReduceHandler

class RecordUpdateEffect<InputState, S, A>(
    val owner: HealthRecordEffects
) : ReduceHandler<HealthRecordAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(input: HealthRecordAction.Load, state: GlobalState) {
        owner.healthDataMiddleware.loadRecords(input.source, state.user.userInfo, input.startDate, input.endDate)
    }
}
