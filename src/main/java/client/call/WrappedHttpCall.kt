/*
 * An HttpClientCall whose request forwards to another call's request and whose response keeps that
 * call's response data but uses new headers and a content supplier.
 */
package client.call

import app.client.core.HttpClientCall
import app.callbacks.HttpClient
import app.http3.Headers
import io.ktor.utils.io.ByteReadChannel

class WrappedHttpCall constructor(client: HttpClient, block: () -> ByteReadChannel, originCall: HttpClientCall, responseHeaders: Headers) :
    HttpClientCall(client) {


    init {
        request = DelegatingRequest(this, originCall.request)
        response = DelegatedResponseData(this, block, originCall.response, responseHeaders)
    }
}
