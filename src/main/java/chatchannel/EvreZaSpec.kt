/*
 * Pairs a channel filter with a channel sort order and carries a mutable set of channel cids.
 */
package chatchannel

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

public data class EvreZaSpec(
    public val filter: FilterObject,
    public val querySort: QuerySorter<Channel>,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; it starts
     * empty.
     */
    public var channelCids: Set<String> = emptySet()
}
