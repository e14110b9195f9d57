package chat.error

import app.result2.SdkError
import app.result2.SdkError.NetworkError
import io.getstream.chat.android.client.errors.ChatErrorCode
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException

/**
 * Get the underlying Throwable cause of the given [SdkError].
 */
fun SdkError.causeOf(): Throwable? {
    // This `when` has no else branch, so a new SdkError subtype will not compile here until it is
    // handled.
    return when (this) {
        is SdkError.GenericError -> null
        is NetworkError -> cause
        is SdkError.ThrowableError -> cause
    }
}

/**
 * Convert a [ChatErrorCode] to a [NetworkError].
 *
 * @param chatErrorCode The [ChatErrorCode] to convert.
 * @param statusCode The HTTP status code related to the error, if available. Default is -1.
 * @param cause The underlying [Throwable] cause of the error, if available.
 *
 * @return A [NetworkError] representing the error code.
 */
fun NetworkError.Companion.toChatError(
    chatErrorCode: ChatErrorCode,
    statusCode: Int = -1,
    cause: Throwable? = null,
): NetworkError {
    // The description becomes the message and the code becomes serverErrorCode. statusCode stays
    // -1 when it is unknown.
    return NetworkError(
        message = chatErrorCode.description,
        serverErrorCode = chatErrorCode.code,
        statusCode = statusCode,
        cause = cause,
    )
}

/**
 * Determines whether the given [SdkError] represents a retryable error.
 *
 * @return `true` if the error is eligible for a retry, `false` otherwise.
 */
fun SdkError.isRetryable(): Boolean {
    // Only network errors qualify. Status codes 429, 408 (client timeout) and 500 are excluded, as
    // are causes of UnknownHostException and ConnectException.
    return this is NetworkError &&
        statusCode !in listOf(429, HttpURLConnection.HTTP_CLIENT_TIMEOUT, HttpURLConnection.HTTP_INTERNAL_ERROR) &&
        cause !is UnknownHostException &&
        cause !is ConnectException
}
