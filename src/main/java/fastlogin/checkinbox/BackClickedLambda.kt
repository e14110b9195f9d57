/*
 * Sends a BackClicked event with both arguments null through the mapper's dispatcher.
 */
package fastlogin.checkinbox

import fastlogin.FastLoginEvent

class BackClickedLambda(private val mapper: FastLoginCheckInboxViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FastLoginEvent.BackClicked(null, null))
    }
}
