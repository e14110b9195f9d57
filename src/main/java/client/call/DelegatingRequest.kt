/*
 * Request data that forwards headers, attributes, coroutine context, method and url to an existing
 * request.
 */
package client.call

import io.ktor.util.Attributes
import app.http3.HttpMethod
import app.http3.Url
import app.http3.Headers
import kotlin.coroutines.CoroutineContext
import util.collections.HttpRequestData

/**
 * Every getter reads from origin at access time rather than storing its own copy of the value.
 */
internal class DelegatingRequest(call: WrappedHttpCall, private val origin: HttpRequestData) : HttpRequestData {


    override val headers: Headers
        get() = origin.headers

    override val attributes: Attributes
        get() = origin.attributes

    override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext

    override val method: HttpMethod
        get() = origin.method

    override val url: Url
        get() = origin.url

}
