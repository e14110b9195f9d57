/*
 * Immutable snapshot of the channel list screen, starting as loading with no items and an empty
 * query.
 */
package channel.state

public data class ChannelsState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val endOfChannels: Boolean = false,
    val channelItems: List<ChannelItemState> = emptyList(),
    val searchQuery: SearchQuery = SearchQuery.EmptySearchQuery,
)
