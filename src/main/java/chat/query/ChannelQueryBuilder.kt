/*
 * Mutable holder for Stream Chat channel query parameters: pagination, offset, query text, a
 * channel sorter, and separate channel and message limits that both default to 30.
 */
package chat.query

import io.getstream.chat.android.client.api.models.Pagination
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter

internal class ChannelQueryBuilder(
    var pagination: Pagination? = null,
    var offset: Int = 0,
    var channelLimit: Int = 30,
    var query: String = "",
    var sorter: QuerySorter<Channel> = QuerySortByField(),
    var messageLimit: Int = 30,
)
