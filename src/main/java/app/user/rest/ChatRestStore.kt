/*
 * Wraps the REST call for stream chat info and converts the result into a DataContainer.
 */
package app.user.rest

import app.network8.toDataContainer
import com.jalvivo.obvibex.user.rest.models.business.chat.StreamChatInfoModel
import restapi.RestApi
import app.network8.DataContainer as RemoteResult
import timber.log.Timber

internal class ChatRestStore(
    private val restApi: RestApi
) {
    /**
     * Fetches the stream chat info; a failure is logged and rethrown.
     */
    suspend fun getStreamChatInfo(): RemoteResult<StreamChatInfoModel> {
        // runCatching catches every Throwable, CancellationException included, so a cancelled call
        // is also logged as an error before getOrThrow rethrows it.
        return runCatching { restApi.getStreamChatInfo() }.onFailure {
            Timber.Forest.e(it, "DataContainer error: failed to retrieve data!")
        }.getOrThrow().toDataContainer()
    }
}
