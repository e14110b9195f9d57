/*
 * Holds a lazily created shared OkHttpClient and helpers that tie Apollo to it. One helper sends
 * an Apollo builder's HTTP and WebSocket traffic through a given client, and another converts
 * Apollo headers into OkHttp Headers.
 */
package app.http

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.api.http.HttpHeader
import okhttp3.Headers
import okhttp3.OkHttpClient
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine

val networkModule: Lazy<OkHttpClient> = lazy { OkHttpClient() }

// Routes both HTTP and WebSocket traffic through the given client
fun ApolloClient.Builder.configureClients(
    okHttpClient: OkHttpClient
) {
    httpEngine(DefaultHttpEngine(okHttpClient))
    webSocketEngine(DefaultWebSocketEngine(okHttpClient))
}

fun List<HttpHeader>.toHeaders(): Headers = Headers.Builder().apply {
    this@toHeaders.forEach {
        // Headers.Builder.add appends, so repeated names stay as separate entries.
        add(it.name, it.value)
    }
}.build()
