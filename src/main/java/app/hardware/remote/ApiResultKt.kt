/*
 * Maps a Retrofit response to ApiResult by status code, so callers branch on three cases instead
 * of raw codes.
 */
package app.hardware.remote

import com.jalvivo.obvibex.cyrinor.rest.BraceletsApiException
import com.jalvivo.obvibex.cyrinor.rest.ServerException
import retrofit2.Response

fun <T> Response<out T>.asApiResult(): ApiResult<T> {
  return when (code()) {
    // 200 and 201 need a body: a 201 without one becomes Error(201, IllegalStateException).
    200, 201 -> when {
      body() != null -> ApiResult.Success(body()!!)
      else -> ApiResult.Error(code(), IllegalStateException("Response body is null, but response code is [${code()}]!"))
    }

    // 204 counts as success even though data may be null.
    204 -> ApiResult.Success(body())
    304 -> ApiResult.NotModified

    404, 412 -> ApiResult.Error(code(), BraceletsApiException(message() ?: "Empty message"))
    409, 410, 422, 423 -> ApiResult.Error(code(), BraceletsApiException(message() ?: "Empty message"))
    500, 503 -> ApiResult.Error(code(), ServerException(message() ?: "Empty message"))

    else -> ApiResult.Error(code(), IllegalStateException("Unhandled error code: [${code()}]"))
  }
}
