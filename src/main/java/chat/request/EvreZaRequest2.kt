/*
 * Holds the parameters of a channel query: the filter, paging offset and limit, sort, and
 * per-channel message and member limits. The sort is converted to a DTO list once, at
 * construction. Watch and presence are fixed on, and the request is never recoverable.
 */
package chat.request

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter

public data class EvreZaRequest2(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int,
    val querySort: QuerySorter<Channel> = QuerySortByField(),
    val messageLimit: Int = 0,
    val memberLimit: Int = 1,
) {
    private val watchEnabled: Boolean = true
    private val presenceEnabled: Boolean = true
    val dto: List<Map<String, Any>> = querySort.toDto()

    fun isWatchEnabled(): Boolean = watchEnabled
    fun isPresenceEnabled(): Boolean = presenceEnabled
    fun isRecoverable(): Boolean = false

    override fun toString(): String =
        "EvreZaRequest(filter=$filter, offset=$offset, limit=$limit, querySort=$querySort, " +
            "messageLimit=$messageLimit, memberLimit=$memberLimit)"
}
