package app.network

import usecase.Result
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.CacheMissException
import com.jalvivo.obvibex.domain.core.error.ContentNotFoundException
import com.apollographql.apollo.ApolloCall
import java.net.UnknownHostException
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException

object ApolloResultUnwrapper {
  /**
   * Any Exception thrown while running the request, other than cancellation, becomes a Failure instead of propagating.
   */
  suspend fun <D : Operation.Data> unwrapResult(request: ApolloCall<D>): Result<D> {
    return try {
      val response = request.execute()

      val exception = response.exception
      val data = response.data

      if (exception != null) {
        // For a cache miss, inspect its first suppressed exception instead
        val e = exception.takeUnless { it is CacheMissException } ?: exception.suppressedExceptions.firstOrNull()

        // A null e, from a cache miss with nothing suppressed, falls to else and keeps the
        // original exception. Only 404 among HTTP errors is remapped.
        val mappedException = when (e) {
          is ApolloNetworkException -> UnknownHostException(e.message)
          is ApolloHttpException -> {
            when (e.statusCode) {
              404 -> ContentNotFoundException(e.message)
              else -> exception
            }
          }
          else -> exception
        }

        Result.Failure(mappedException)
      } else {
        // Success needs data and hasErrors() false. Otherwise the message comes from the first
        // entry of response.errors, or is null.
        if (data != null && !response.hasErrors()) {
          Result.Success(data)
        } else {
          Result.Failure(ContentNotFoundException(response.errors?.firstOrNull()?.message))
        }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }
}
