/*
 * Holds the state of one channel query, fixed by its filter and sort, as flows in the given scope.
 * A raw channel map keyed by string is merged with the latest users and the active live locations,
 * then sorted. The result is combined with the loading flag into the channel list. Separately, the
 * stored page request is combined with the page number to produce pagination. Every derived flow
 * uses SharingStarted.Eagerly, so each is collected from construction until the scope ends, even
 * with no subscribers.
 */
package evreza.state

import chat.request.d_2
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

internal class EvreZaMutableState(
    val filter: FilterObject,
    val sort: QuerySorter<Channel>,
    scope: CoroutineScope,
    latestUsers: l2_2,
    activeLiveLocations: l2_2,
) : h12.b_2 {

    private var listener: j02.a_2? = null

    /**
     * Kotlin runs this block in declaration order, so at this point only filter, sort and listener
     * have been assigned.
     */
    init {
        b62.i_2.a(this, "Chat:EvreZaState")
    }

    val queryData = hw1.b_2(filter, sort)

    private var channelsMap: MutableStateFlow<Map<String, Channel>?>? = MutableStateFlow(null)
    /**
     * This is the same MutableStateFlow instance as channelsMap, held as non-null for the combine
     * below. Writes made through setChannelsMap therefore reach the sorted pipeline.
     */
    private val rawChannels: MutableStateFlow<Map<String, Channel>?> = channelsMap!!

    /**
     * These flags all start false. The public views below refer to these same flows, so writes to
     * a view change them.
     */
    private var loading: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private var loadingMoreState: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private var endOfChannelsState: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    // Channels of the map with the latest users and live locations applied, sorted by the query's sort.
    private val channelsState = SortedChannelsFlow(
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

    /**
     * The page request starts null, so pagination stays null until a request is set. The page
     * number starts at 0.
     */
    private var pageRequest: MutableStateFlow<d_2?>? = MutableStateFlow(null)
    private var endOfPaginationState: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private var pageNumberFlow: MutableStateFlow<Int>? = MutableStateFlow(0)

    private val pageNumberState: MutableStateFlow<Int> = pageNumberFlow!!
    private val endOfPaginationView: MutableStateFlow<Boolean> = endOfPaginationState!!
    private val comparatorLazy = lazy { sort.comparator }

    val loadingView: MutableStateFlow<Boolean> = loading!!
    val loadingMoreView: MutableStateFlow<Boolean> = loadingMoreState!!
    val endOfChannelsView: MutableStateFlow<Boolean> = endOfChannelsState!!

    /**
     * Emits h12.a_2.b_2.a until the combine first emits. Setting loadingView to true hides any
     * loaded channels, because the transform checks loading first.
     */
    val channels = combine(loadingView, channelsState, ChannelsStateDataTransform::transform).stateIn(
        scope,
        SharingStarted.Eagerly,
        h12.a_2.b_2.a
    )

    /**
     * Recomputed whenever the page request or the page number changes.
     */
    val pagination = combine(pageRequest!!, pageNumberState, NextPageRequestTransform::transform).stateIn(
        scope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * Null before setChannelsMap is first called. The map is returned without the user and
     * location updates that channelsState applies.
     */
    val rawChannelMap: Map<String, Channel>?
        get() = channelsMap?.value as Map<String, Channel>?

    override fun a() = channels

    override fun b(): x1_2 = loadingMoreView

    override fun c(listener: j02.a_2?) {
        this.listener = listener
    }

    override fun d() = pagination

    override fun e(): x1_2 = endOfChannelsView

    /**
     * Replaces the whole map. This makes channelsState rerun the user and location merge and the
     * sort over every channel.
     */
    fun setChannelsMap(channelsMap: Map<String, Channel>) {
        this.channelsMap?.value = channelsMap
    }
}
