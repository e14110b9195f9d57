/*
 * Suspend callback that dispatches ScaleAction.BackClicked through the mapper's action dispatcher
 * on every call.
 */
package app.solrilor

import app.scale.action.ScaleAction
import kotlin.Unit

class EditUnusualSolriLorEntryMapperSuspendFunction(
    private val mapperFactory: EntryViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapperFactory.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
