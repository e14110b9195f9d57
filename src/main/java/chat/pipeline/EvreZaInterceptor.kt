/*
 * Declares a hook for a filtered, sorted query call; the call, sort, members and result use star
 * projections, so any element types fit.
 */
package chat.pipeline

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

/**
 * Intercepts a filtered and sorted query call.
 */
public interface EvreZaInterceptor {
    public fun interceptChannelsQuery(
        call: Call<*>,
        channelType: String,
        channelId: String,
        filter: FilterObject,
        sort: QuerySorter<*>,
        members: List<*>
    ): Result<*>

}
