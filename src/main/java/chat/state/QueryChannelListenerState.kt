/*
 * Prepares a channel's local state when a query channel request arrives. It refreshes the state
 * and reloads it from the database where the request allows, then adjusts the pagination markers
 * on the channel's mapper according to the direction the request loads in.
 */
package chat.state

import chat.request.QueryChannelRequest2
import chatlogic.LogicRegistry
import logging.d
import logging.taggedLogger

internal class QueryChannelListenerState(
    val logic: LogicRegistry,
) {
    val logger by taggedLogger("QueryChannelListenerS")

    suspend fun onQueryChannelRequest(
        channelType: String,
        channelId: String,
        request: QueryChannelRequest2
    ) {
        logger.d { "[onQueryChannelRequest] cid: $channelType:$channelId, request: $request" }

        val channelLogic = logic.channelLogic(channelType, channelId)

        channelLogic.logger.d { "[updateStateFromDatabase] request: $request" }
        // Notification updates skip the refresh, and greater-than requests also skip the database
        // reload.
        if (!request.isNotificationUpdate) {
            channelLogic.channelState.refresh()

            if (!request.hasGreaterThan()) {
                channelLogic.updateStateFromDatabase(request)
            }
        }

        val mapper = channelLogic.channelState.mapperProvider

        fun resetScrollAnchor() {
            mapper.scrollAnchor =
            mapper.initialAnchor
        }

        // Pagination state depends on which direction the request loads from.
        when {
            // Only the first matching case runs, so a request with both less-than and greater-than
            // only sets hasMoreOlder.
            request.hasLessThan() -> {
                mapper.setHasMoreOlder(true)
            }
            request.hasGreaterThan() -> {
                // Does nothing when the mapper has no pending handle.
                mapper.pendingHandle?.value = true
            }
            // Only a request with no pagination resets the scroll anchor to its initial value.
            !request.hasPagination() -> {
                resetScrollAnchor()
            }
        }


    }
}
