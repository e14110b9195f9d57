/*
 * Supplies the chat token to a synchronous TokenProvider caller by blocking on
 * GetStreamChatInfoUseCase. Each fetch logs a success or error event stamped with the current
 * time. A cached token, when present, is returned once in place of a fetch.
 */
package streamchat

import analytics.events2.AppEvent
import analytics.events2.EventSink
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import auth.token.TokenProvider
import kotlinx.coroutines.runBlocking
import result.Result
import chat.streaminfo.GetStreamChatInfoUseCase
import app.domain.model.TimeProvider

class StreamChatTokenProvider(
  private val getStreamChatInfoUseCase: GetStreamChatInfoUseCase,
  private val appEventsLogger: EventSink,
  private val timeProvider: TimeProvider,
) : TokenProvider {

  /**
   * Single-use: loadToken clears it as it returns it, so only one call skips the fetch.
   */
  private var cachedToken: String? = null

  override fun loadToken(): String =
    runBlocking {
      // Example: with cachedToken "t", the call returns "t" and sets it to null, and the next call
      // goes to the use case.
      cachedToken?.let { token ->
        cachedToken = null; token
      } ?: when (val getTokenResult = getStreamChatInfoUseCase()) {
        is Result.Success -> {
          appEventsLogger.log(
            AppEvent.ClientEvent(
              name = "load_stream_chat_token_session_success",
              level = AppEventLogLevel.INFO,
              value = timeProvider.getCurrentTimeMillis(),
              attributes = mapOf(
                "info" to AppEvent.EventValue.StringValue("Successfully loaded stream chat token"),
              ),
            ),
          )
          getTokenResult.data.chatInfo.token
        }

        is Result.Failure -> {
          // On Failure an ERROR event records the error message, and an empty string is returned
          // instead of throwing.
          appEventsLogger.log(
            AppEvent.ClientEvent(
              name = "load_stream_chat_token_session_error",
              level = AppEventLogLevel.ERROR,
              value = timeProvider.getCurrentTimeMillis(),
              attributes = mapOf(
                "issue" to AppEvent.EventValue.StringValue("Failed to get chat info and token"),
                "error_msg" to AppEvent.EventValue.StringValue(getTokenResult.error.message.toString()),
              ),
            ),
          )
          ""
        }
      }
    }
}
