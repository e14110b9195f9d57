package evreza.state

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import qg2.l2_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import qg2.x1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Query state for one filter and sort: channel map, loading flags and pagination, exposed as
 * derived flows.
 */
internal class EvreZaMutableState(
    val filter: FilterObject,
    val sort: QuerySorter<Channel>,
    scope: CoroutineScope,
    latestUsers: l2_2,
    activeLiveLocations: l2_2,
) : h12.b_2 {

    private var listener: j02.a_2? = null

    init {
        b62.i_2.a(this, "Chat:EvreZaState")
    }

    val queryData = hw1.b_2(filter, sort)

    private var channelsMap: MutableStateFlow? = MutableStateFlow(null)
    /**
     * rawChannels and channelsMap hold the same flow, so setChannelsMap feeds the sorted channels.
     */
    private val rawChannels: MutableStateFlow = channelsMap!!

    private var loading: MutableStateFlow? = MutableStateFlow(false)
    private var loadingMoreState: MutableStateFlow? = MutableStateFlow(false)
    private var endOfChannelsState: MutableStateFlow? = MutableStateFlow(false)

    // Channels of the map with the latest users and live locations applied, sorted by the query's sort.
    private val channelsState: StateFlow = SortedChannelsFlow(
            source = combine(
                rawChannels, latestUsers, activeLiveLocations,
                SortedChannelsTransform::sortedChannels
            ),
            state = this
        ).stateIn(
        scope,
        SharingStarted.Eagerly,
        null
    )

    private var pageRequest: MutableStateFlow? = MutableStateFlow(null)
    private var endOfPaginationState: MutableStateFlow? = MutableStateFlow(false)
    private var pageNumberFlow: MutableStateFlow? = MutableStateFlow(0)

    /**
     * Non-null views of the nullable holders above, taken once at construction.
     */
    private val pageNumberState: MutableStateFlow = pageNumberFlow!!
    private val endOfPaginationView: MutableStateFlow = endOfPaginationState!!
    private val comparatorLazy = lazy { sort.comparator }

    val loadingView: MutableStateFlow = loading!!
    val loadingMoreView: MutableStateFlow = loadingMoreState!!
    val endOfChannelsView: MutableStateFlow = endOfChannelsState!!

    /**
     * Combines the loading flag with the sorted list; while loading it reports loading regardless
     * of data.
     */
    val channels: StateFlow = combine(loadingView, channelsState, ChannelsStateDataTransform::transform).stateIn(
        scope,
        SharingStarted.Eagerly,
        h12.a_2.b_2.a
    )

    /**
     * Null whenever no page request is set, whatever the page number.
     */
    val pagination: StateFlow = combine(pageRequest!!, pageNumberState, NextPageRequestTransform::transform).stateIn(
        scope,
        SharingStarted.Eagerly,
        null
    )

    val rawChannelMap: Map<String, Channel>?
        get() = channelsMap?.value as Map<String, Channel>?

    override fun a(): StateFlow = channels

    override fun b(): x1_2 = loadingMoreView

    override fun c(listener: j02.a_2?) {
        this.listener = listener
    }

    override fun d(): StateFlow = pagination

    override fun e(): x1_2 = endOfChannelsView

    /**
     * Replacing the map re-runs location matching and sorting for every channel.
     */
    fun setChannelsMap(channelsMap: Map<String, Channel>) {
        this.channelsMap?.value = channelsMap
    }
}
