package app.http

import com.apollographql.apollo.ApolloClient
import engine.DefaultHttpEngine
import header.HttpHeader
import okhttp3.Headers
import okhttp3.OkHttpClient
import websocket.DefaultWebSocketEngine

/**
 * Built on first access and then shared; Kotlin's lazy initializes under synchronization by
 * default.
 */
val networkModule: Lazy<OkHttpClient> = lazy { OkHttpClient() }

// Routes both HTTP and WebSocket traffic through the given client
fun ApolloClient.Builder.configureClients(
    okHttpClient: OkHttpClient
) {
    this.httpEngine = DefaultHttpEngine(okHttpClient)
    this.webSocketEngine = DefaultWebSocketEngine(okHttpClient)
}

/**
 * Headers.Builder.add appends, so repeated header names are all kept.
 */
fun List<HttpHeader>.toHeaders(): Headers = Headers.Builder().apply {
    this@toHeaders.forEach {
        add(it.name, it.value)
    }
}.build()
