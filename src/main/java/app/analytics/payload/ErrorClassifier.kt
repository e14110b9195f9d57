/*
 * Reduces a throwable to a short error label. Branches are checked in order, so
 * UnknownHostException and HTTP response errors match before the general IOException branch, and
 * null yields unknown.
 */
package app.analytics.payload

import androidx.media3.datasource.HttpDataSource
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

object ErrorClassifier {
    fun classify(e: Throwable?): String {
        return when (e) {
            is UnknownHostException -> "network"
            is HttpDataSource.InvalidResponseCodeException -> "http ${e.responseCode}"
            is HttpException -> "http ${e.code()}"
            is SecurityException -> "security"
            is IOException -> "io"
            else -> "unknown"
        }
    }
}
