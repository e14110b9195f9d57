/*
 * Response data that keeps the status, version, timing and coroutine context of an existing
 * response. It replaces that response's headers and content, and it reports a WrappedHttpCall as
 * its call.
 */
package client.call

import app.client.response.HttpResponseData
import app.client.core.HttpClientCall
import app.http3.Headers
import app.http3.AppState
import app.http3.ProtocolVersion
import app.time.gmt.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

internal class DelegatedResponseData constructor(call: WrappedHttpCall, private val block: () -> ByteReadChannel, private val origin: HttpResponseData, override val headers: Headers) :
    HttpResponseData() {


    private val wrappedCall: WrappedHttpCall = call

    override val call: HttpClientCall
        get() = wrappedCall


    override val coroutineContext: CoroutineContext = origin.coroutineContext


    /**
     * Each read of content calls block again, so two reads get whatever block returns each time
     * rather than a cached channel.
     */
    override val content: ByteReadChannel
        get() = block()


    override val requestTime: GMTDate
        get() = origin.requestTime

    override val responseTime: GMTDate
        get() = origin.responseTime
    override val status: AppState
        get() = origin.status
    override val version: ProtocolVersion
        get() = origin.version



}
