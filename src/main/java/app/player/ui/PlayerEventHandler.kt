package app.player.ui

import androidx.media3.common.Player
import androidx.media3.common.util.Util
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll

internal class PlayerEventHandler(
    handler: Any
) {
    private val handler = handler

    /**
     * Picks behavior by the handler's runtime type and casts both arguments to match; arguments of
     * the wrong types throw ClassCastException, and other handler types do nothing.
     */
    operator fun invoke(first: Any?, second: Any?) {
        when (handler) {
            is PlayPauseButtonState -> {
                val player = first as Player?
                val events = second as Player.Events
                // Recomputes only for the events that can change play or pause availability.
                if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
                    handler.playEnabled.value = Util.shouldShowPlayButton(player, true)
                    // Pause shows only for a present player with play/pause available whose
                    // timeline is either unreadable or non-empty.
                    handler.showPause.value = player != null && player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE) && (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE) || !player.currentTimeline.isEmpty)
                }
            }

            is ChatMessageHandler -> {
                // as binds tighter than to, so each argument is cast before pairing.
                val (message, poll) = first as Message to second as Poll

                val state = handler.pollState.value

                // Acts only when the poll in the current state has the same id as the incoming
                // poll.
                if (state.poll != null && state.poll!!.poll.id == poll.id) {
                    // The message held in the current state is passed along as the previous one.
                    val oldPoll = state.poll!!.message
                    handler.update(poll, message, oldPoll)
                }
            }

            else -> Unit
        }
    }
}
