package app.network

import app.result.Result
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.CacheMissException
import com.jalvivo.obvibex.domain.core.error.ContentNotFoundException
import hg.b_2
import hg.d_2
import java.net.UnknownHostException
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

object ApolloResultUnwrapper {
  /**
   * Any Exception thrown while running the request becomes a Failure instead of propagating.
   */
  suspend fun <D : Operation.Data> unwrapResult(request: b_2<D>): Result<D> {
    return try {
      val response = request.a(
        channelFlow(d_2(request.a, request.b.b(), null))
          .flowOn(Dispatchers.b)
          .buffer(Channel.UNLIMITED)
      )

      val exception = response.e
      val data = response.c

      if (exception != null) {
        // For a cache miss, inspect its first suppressed exception instead
        val e = exception.takeUnless { it is CacheMissException } ?: exception.suppressedExceptions.firstOrNull()

        // A null e, from a cache miss with nothing suppressed, falls to else and keeps the
        // original exception. Only 404 among HTTP errors is remapped.
        val mappedException = when (e) {
          is ApolloNetworkException -> UnknownHostException(e.message)
          is ApolloHttpException -> {
            when (e.a()) {
              404 -> ContentNotFoundException(e.message)
              else -> exception
            }
          }
          else -> exception
        }

        Result.Failure(mappedException)
      } else {
        // Success needs data and response.a() false. Otherwise the message comes from the first
        // entry of response.d, or is null.
        if (data != null && !response.a()) {
          Result.Success(data)
        } else {
          Result.Failure(ContentNotFoundException(response.d?.firstOrNull()?.a))
        }
      }
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }
}
