/*
 * Logs OkHttp messages to Logger2 under the OkHttp tag; a message over 20,000 characters is cut to
 * 20,000 with its newlines turned into spaces, while shorter ones pass unchanged.
 */
package app.network4

import logging.Logger2
import okhttp3.logging.HttpLoggingInterceptor

private const val LOG_SIZE_OKHTTP = 20_000

class OkHttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        val logResponse = if (message.length > LOG_SIZE_OKHTTP) {
            message.take(LOG_SIZE_OKHTTP).replace("\n", " ")
        } else {
            message
        }
        Logger2.tag("OkHttp")
        Logger2.d(logResponse)
    }
}
