/*
 * Turns a Retrofit response into a DataContainer and reads or replaces the bearer token on an
 * OkHttp request.
 */
package app.network8

import com.jalvivo.obvibex.networkcore.DataState
import com.jalvivo.obvibex.networkcore.utils.RetryException
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<out T>.toDataContainer(): DataContainer<T> =
    when (val code = raw().networkResponse?.code) {
        200, 201 -> DataContainer(
            data = body(),
            dataState = DataState.FRESH,
            headers = headersToMap(),
            statusCode = code,
        )

        // For a validated cached response the network code is 304, while body() still holds the
        // cached body.
        304 -> DataContainer(
            data = body(),
            dataState = DataState.NOT_MODIFIED,
            headers = headersToMap(),
            statusCode = code,
        )

        204 -> DataContainer(
            data = null,
            dataState = DataState.FRESH,
            headers = headersToMap(),
            statusCode = code,
        )

        // 202 is not treated as success: it carries a RetryException built from the HTTP message.
        202 -> DataContainer(
            data = null,
            dataState = DataState.ERROR,
            headers = headersToMap(),
            throwable = RetryException(message()),
            statusCode = code,
        )

        else -> DataContainer(
            data = null,
            dataState = DataState.ERROR,
            headers = headersToMap(),
            throwable = HttpException(this),
            statusCode = code,
        )
    }

fun Response<*>.headersToMap(): LinkedHashMap<String, String> =
    headers().associateTo(LinkedHashMap()) { it.first to it.second }

// Without the "Bearer " prefix the whole header value is returned.
fun Request.extractBearerToken(): String =
    header("Authorization")?.substringAfter("Bearer ").orEmpty()

/**
 * Every existing Authorization header is removed first, so the request ends with exactly one.
 */
fun Request.withAccessToken(newAccessToken: String): Request = newBuilder()
    .removeHeader("Authorization")
    .addHeader("Authorization", "Bearer $newAccessToken")
    .build()
