package consentsdata

import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Turns a consents response into a ConsentsApiResult: its body on the status the call expects,
 * else the error body's text (or the status message) with the code.
 */
class ConsentsDataStateConverter {

    fun <T> convert(response: Response<T>): ConsentsApiResult<T> =
        convert(response, HttpURLConnection.HTTP_OK)

    /** Only 200 with a body is a consent token; 204 (no consent yet) is an error. */
    fun <T> convertOneTrustConsent(response: Response<T>): ConsentsApiResult<T> =
        convert(response, HttpURLConnection.HTTP_OK)

    /** A sent consent is accepted with 202; 409 and 412 come back as errors with their message. */
    fun <T> convertSentConsent(response: Response<T>): ConsentsApiResult<T> =
        convert(response, HttpURLConnection.HTTP_ACCEPTED)

    private fun <T> convert(response: Response<T>, successCode: Int): ConsentsApiResult<T> {
        val body = response.body()
        return if (response.code() == successCode && body != null) {
            ConsentsApiResult.Success(body)
        } else {
            val message = response.errorBody()?.string() ?: response.message()
            ConsentsApiResult.Error(message, response.code())
        }
    }
}
