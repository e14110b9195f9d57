/*
 * Reports a purchase to a conversions endpoint. send reads fbc and client_user_agent from a
 * URL-encoded query string, builds a purchase request and runs it through retryWithBackoff.
 * awaitSuccessfulBody turns a non-successful Response into an HttpException, and isRetryable
 * decides from that exception whether to try again. Every outcome other than cancellation ends as
 * a Result.
 */
package app.purchases

import app.purchases.remote.FbConversionsHolder
import usecase.Result
import cache.api.RequestSender
import com.jalvivo.obvibex.datapurchasescore.FacebookErrorBody
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class FacebookConversionsClient(
    private val facebookConversionsRestStore: FbConversionsHolder,
    private val moshi: Moshi
) : RequestSender {

    override suspend fun send(
        input: String,
        purchasedValue: Double,
        currency: String,
        purchaseTimestampSec: Long,
    ): Result<Unit> {
        val params = parseUrlParams(input)
        // A missing key fails at once with no network call. An empty input yields an empty map, so
        // the fbc check fails first.
        val fbc = params["fbc"] ?: return fail(IllegalArgumentException("fbc is null"))
        val clientUserAgent =
            params["client_user_agent"] ?: return fail(IllegalArgumentException("client_user_agent is null"))
        val request = FbConversionsHolder.FbPixelPurchaseParams(
            fbc = fbc,
            clientUserAgent = clientUserAgent,
            purchaseAmount = purchasedValue,
            currencyCode = currency,
            purchaseTimestampSeconds = purchaseTimestampSec,
        )
        return try {
            retryWithBackoff(
                attempts = 5,
                initialDelay = 3_000,
                maxDelay = 60_000,
            ) {
                facebookConversionsRestStore.sendConversion(request).awaitSuccessfulBody()
                Result.Success(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            fail(e)
        }
    }

    private suspend fun <T> retryWithBackoff(
        attempts: Int,
        initialDelay: Long,
        maxDelay: Long,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        var lastError: Throwable? = null
        for (attempt in 1..attempts) {
            try {
                return block()
            } catch (e: Throwable) {
                lastError = e
                // последняя попытка или не транзиентная -> сразу прокидываем
                if (attempt == attempts || !isRetryable(e)) throw e
                // задержка растёт на attempt * initialDelay, но не больше maxDelay
                currentDelay = (currentDelay + attempt * initialDelay).coerceAtMost(maxDelay)
                delay(currentDelay)
            }
        }
        // This is reached only when attempts is below 1, because every loop pass either returns or
        // throws; lastError is then null.
        throw lastError ?: IllegalStateException("Unknown retry error")
    }

    private fun isRetryable(e: Throwable): Boolean {
        return when (e) {
            is IOException -> true // сетевые
            is HttpException -> {
                val code = e.code()
                if (code in 500..599 || code in setOf(429, 408, 425)) true
                else {
                    // читаем errorBody: ошибка может быть помечена как транзиентная
                    val body = e.response()?.errorBody()?.string().orEmpty()
                    // A body that fails to parse, or that lacks the transient flag, counts as not
                    // retryable.
                    if (body.isEmpty()) false else runCatching {
                        val parsed = moshi
                            .adapter(FacebookErrorBody::class.java)
                            .fromJson(body)
                        parsed?.error?.isTransient == true
                    }.getOrElse { false }
                }
            }
            else -> false
        }
    }

    private fun fail(e: Throwable): Result<Unit> = Result.Failure(e)

    private suspend fun <T : Any> Response<T>.awaitSuccessfulBody(): T {
        // A successful response with a null body throws IllegalStateException, which isRetryable
        // rejects, so send returns Failure without retrying.
        if (isSuccessful) return body() ?: error("Empty body on success")
        // уважим Retry-After (для 429), если он есть
        if (code() == 429) {
            val retryAfter = headers()["Retry-After"]?.toLongOrNull()
            // Only a whole number of seconds is honoured; a date-form or missing header skips this
            // wait. When it does apply, retryWithBackoff still adds its own delay afterwards.
            retryAfter?.let { delay(it * 1000) }
        }
        throw HttpException(this)
    }
}

// разбирает строку вида key=value&key2=value2, пары без "=" пропускаются
internal inline fun parseUrlParams(input: String): Map<String, String> =
    input.split("&").mapNotNull { part ->
        val index = part.indexOf("=")
        // Splitting at the first "=" keeps any later "=" in the value. With repeated keys toMap
        // keeps the last one, and URLDecoder turns "+" into a space.
        if (index == -1) {
            null
        } else {
            val charset = StandardCharsets.UTF_8
            val key = URLDecoder.decode(part.substring(0, index), charset.name())
            val value = URLDecoder.decode(part.substring(index + 1), charset.name())
            key to value
        }
    }.toMap()
