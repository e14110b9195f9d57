/*
 * Sends IssueAfterUpdateClicked to the mapper's action dispatcher on every invocation of this
 * suspend step.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewStateStep37(private val mapper: FirmwareUpdateViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.IssueAfterUpdateClicked)
    }
}
