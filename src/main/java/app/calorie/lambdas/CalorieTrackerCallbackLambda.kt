/*
 * Implements one shared callback whose integer branch decides how the captured object and the
 * argument are used: copying a boolean state into a semantics node's selected flag, passing a
 * laid-out node's height to an Int callback, or logging and then asking a handler's controller for
 * newer messages. Each branch casts captured and arg to the type it expects, so a mismatched
 * pairing fails with ClassCastException.
 */
package app.calorie.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import app.ui.chat.ChatMessageHandler
import io.getstream.log.Priority

/**
 * Shared one-argument callback; [branch] selects how [captured] and the argument are used.
 */
class CalorieTrackerCallbackLambda(
    private val branch: Int,
  private val captured: Any
) : Function1<Any?, Unit> {
  override fun invoke(arg: Any?) {
        // Only branches 0 and 1 are matched explicitly, so every other value, negative ones
        // included, takes the message-loading path.
        when(branch){
            0 -> {
                val state = captured as MutableState<Boolean>
                (arg as SemanticsPropertyReceiver).selected = state.value
            }
            1 -> {
                val onHeightChanged = captured as (Int) -> Unit
                // LayoutCoordinates.size is an IntSize in pixels, so the callback receives the
                // height in pixels.
                onHeightChanged((arg as LayoutCoordinates).size.height)
            }
            else -> {
                val handler = captured as ChatMessageHandler
                val messageId = arg as String
                // The same limit is read once and used in both the log text and the load request,
                // so the two always agree.
                val messageLimit = handler.controller.messageLimit
                val logger = handler.logger
                val priority = Priority.INFO
                // The log line is built only when the validator accepts INFO for this tag; the
                // load below runs either way.
                if (logger.validator.isLoggable(priority, logger.tag)) {
                    logger.delegate.log(
                        priority,
                        logger.tag,
                        "[onBottomEndRegionReached] baseMessageId: $messageId, messageLimit: $messageLimit",
                        null
                    )
                }
                handler.controller.loadNewerMessages(messageLimit, messageId)
            }
        }
    }
}
