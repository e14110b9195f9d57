/*
 * Suspend callback that, when invoked, dispatches a Selected action carrying the captured custom
 * activity through the mapper's action dispatcher.
 */
package app.norralin

import app.health.model.CustomActivity
import healthmetrics.CustomActivityAction

class ItemClickCoroutine(val mapper: NorraLinViewStateMapper, val item: CustomActivity) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CustomActivityAction.Selected(item))
    }

}
