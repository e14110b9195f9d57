/*
 * Runs one of two deferred actions, chosen by kind, as a no-argument function.
 */
package app.player.ui

import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.locale.formatting.LocaleInfo
import app.ui.chat.ChatMessageHandler
import java.time.Duration

class DeferredAction(
    private val kind: Int,
    private val callback: Any,
    private val source: Any
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 returns the total duration formatted with the MinSecPlain pattern for the locale.
        // Every other kind hands the coach profile and the INFO source to the callback and returns
        // Unit. Callback and source are cast per kind, so a mismatched pair fails with
        // ClassCastException only when invoked.
        return when (this.kind) {
            0 -> {
                val progressSourceBox = this.callback as PlaybackPositionState
                val localeFormatter = this.source as LocaleInfo
                val duration = Duration.ofMillis(progressSourceBox.durationSource.getDuration())
                DurationFormatter.format(duration, DurationPattern.MinSecPlain, localeFormatter.locale)
            }

            else -> {
                val showInfo = this.callback as (Any, CoachChatProfileSource) -> Unit
                val chatProfileHandler = this.source as ChatMessageHandler
                showInfo(chatProfileHandler.getCoachProfile(), CoachChatProfileSource.INFO)
                kotlin.Unit
            }
        }
    }
}
