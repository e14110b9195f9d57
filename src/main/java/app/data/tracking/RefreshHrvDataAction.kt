/*
 * Dispatches ClearHrvData through the mapper's dispatcher when invoked, taking no arguments.
 */
package app.data.tracking

import analytics.bracelet.ClearHrvData

class RefreshHrvDataAction(
    private val mapper: BandDebugHrvViewStateMapper,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ClearHrvData)
    }
}
