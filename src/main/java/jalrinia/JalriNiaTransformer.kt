/*
 * Holds the shared sending state: credentials and the event list that configure sets, and a
 * counter of consecutive failed flushes. Requests and flush results run as runnables on the
 * FacebookSdk executor. FlushCallback hands each response code to ProcessedEventsFlush, which
 * resets the counter, requeues the events or drops them. configure must run before
 * getTransformedEvents, because reading an unset lateinit property throws.
 */
package jalrinia

import com.facebook.LoggingBehavior
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.Logger

object JalriNiaTransformer {
    private lateinit var credentials: JalriNiaCredentials
    private lateinit var transformedEvents: MutableList<Map<String, Any>>
    /**
     * A null response code is in neither set below, so it leaves this counter and the queue
     * untouched.
     */
    internal var consecutiveFailures = 0
    internal val successCodes = hashSetOf(200, 202)
    internal val retryCodes = hashSetOf(503, 504, 429)

    data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
    )

    /**
     * Keeps its own batch so that a retryable response can put those same events back; the body is
     * not used.
     */
    class FlushCallback(private val processedEvents: List<Map<String, Any>>) : (String, Int?) -> Unit {
        override fun invoke(body: String, responseCode: Int?) {
            val runnable = ProcessedEventsFlush(responseCode, processedEvents)
            executeRequest(runnable)
        }
    }

    private fun executeRequest(runnable: Runnable) {
        try {
            FacebookSdk.getExecutor().execute(runnable)
        } catch (e: Exception) {
            // Scheduling failures are ignored.
        }
    }

    internal fun configure(datasetID: String, url: String, accessKey: String) {
        Logger.log(
            LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
            " \n\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetID, url, "********"
        )
        // Calling configure again replaces the credentials and starts an empty list, which drops
        // any queued events.
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        transformedEvents = mutableListOf()
    }

    internal fun getTransformedEvents(): MutableList<Map<String, Any>> {
        return transformedEvents
    }

    internal fun enqueueRequest(request: GraphRequest) {
        val runnable = RequestRunnable(request)
        executeRequest(runnable)
    }
}
