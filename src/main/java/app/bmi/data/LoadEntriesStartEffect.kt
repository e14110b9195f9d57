/*
 * Runs inside the LoadBmiDataOnStart state and dispatches BmiAction.Load with the default date
 * range, which RefreshEntriesEffect then turns into fetchEntries.
 */
package app.bmi.data

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.BmiAction
import healthmetrics.DateRangeMode

class LoadEntriesStartEffect(val feature: BmiDataFeature) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        feature.actionDispatcher.dispatch(BmiAction.Load(DateRangeMode.Default))
    }
}
