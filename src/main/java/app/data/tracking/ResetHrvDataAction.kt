/*
 * Dispatches BraceletScreenEvent.BackClicked with a null argument. Because invoke is not an
 * operator, it must be called by name.
 */
package app.data.tracking

import analytics.bracelet.BraceletScreenEvent

class ResetHrvDataAction(
    private val mapper: BandDebugHrvViewStateMapper,
) {

    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
