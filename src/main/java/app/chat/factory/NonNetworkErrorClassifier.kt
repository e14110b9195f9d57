/*
 * Decides whether an error should be handled, returning false for common network and connection
 * failures so only other errors pass through.
 */
package app.chat.factory

import app.logging4.ErrorPredicate
import java.io.EOFException
import java.io.IOException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException

class NonNetworkErrorClassifier : ErrorPredicate {
    override fun shouldHandle(throwable: Throwable): Boolean {
        val exceptionsToIgnore = listOf(
            UnknownHostException::class,
            SocketTimeoutException::class,
            SocketException::class,
            HttpRetryException::class,
            MalformedURLException::class,
            UnknownServiceException::class,
            URISyntaxException::class,
            EOFException::class,
            SSLException::class,
        )
        // isInstance also matches subclasses, so an SSLException subtype gives false, and an
        // IOException caused by EOFException gives false, while an IOException with another cause
        // gives true.
        return exceptionsToIgnore.find { it.isInstance(throwable) } == null &&
                !(throwable is IOException && throwable.cause is EOFException)
    }
}
