/*
 * Suspend callback that dispatches a Delete action for the held history entry; when that entry is
 * null, calling it does nothing.
 */
package app.customactivity2

import app.health.model.CustomActivityHistoryEntry
import healthmetrics.CustomActivityAction

class DispatchNullableSelection(
    private val selection: CustomActivityHistoryEntry?,
    private val mapper: CustomActivityEditViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        selection?.let {
            mapper.actionDispatcher.dispatch(CustomActivityAction.Delete(it))
        }
    }
}
