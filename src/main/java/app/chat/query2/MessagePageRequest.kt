/*
 * Builds send options for one page of channel messages. They carry the query limit from the
 * constructor, optional pagination keyed against messageId, and fixed member and message limits of
 * 30 starting at offset 0.
 */
package app.chat.query2

import chat.request.DefaultSendOptions
import chat.request.QueryChannelRequest2
import io.getstream.chat.android.client.api.models.Pagination

class MessagePageRequest(val limit: Int) : QueryChannelRequest2() {
    var pagination: Pagination? = null
    /**
     * Read only when pagination is set, where it becomes the value stored under the pagination's
     * string form.
     */
    var messageId: String = ""
    val memberLimit: Int = 30
    val messageLimit: Int = 30

    override fun buildRequest(refresh: Boolean): DefaultSendOptions {
        val request = DefaultSendOptions()
        request.enabled = true

        val queryParams = mutableMapOf<String, Any>(
            "limit" to limit
        )
        request.queryParams.putAll(queryParams)

        if (refresh) {
            request.refresh = true
        }

        // When pagination is set, its toString() becomes a query key, and limit is put again with
        // the same value.
        pagination?.let {
            request.enabled = true
            request.queryParams.putAll(
                mutableMapOf(
                    it.toString() to messageId,
                    "limit" to limit
                )
            )
        }

        request.enabled = true
        request.memberParams.putAll(
            mutableMapOf(
                "limit" to memberLimit,
                "offset" to 0
            )
        )

        request.enabled = true
        request.messageParams.putAll(
            mutableMapOf(
                "limit" to messageLimit,
                "offset" to 0
            )
        )

        return request
    }
}
