/*
 * Bundles a channel sort order with the offset and limit for paging channels, plus per-channel
 * message and member limits.
 */
package app.chat.query2

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySorter

public data class EvreZaPaginationRequest(
      val sort: QuerySorter<Channel>,
      val channelOffset: Int,
      val channelLimit: Int,
      val messageLimit: Int,
      val memberLimit: Int,
)
