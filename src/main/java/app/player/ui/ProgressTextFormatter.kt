/*
 * Handles slider drags as a (Float) -> Unit. It calls onChangeStarted first, then stores the
 * fraction in the slider state and shows the matching time as text.
 */
package app.player.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.locale.formatting.LocaleInfo
import java.time.Duration

class ProgressTextFormatter(
    private val onChangeStarted: () -> Unit,
    private val progressSource: PlaybackPositionState,
    private val localeProvider: LocaleInfo,
    private val sliderState: MutableFloatState,
    private val timeText: MutableState<String>
) : (Float) -> Unit {

    override fun invoke(floatValue: Float) {
        val curValue = floatValue
        this.onChangeStarted()
        this.sliderState.floatValue = curValue
        // The value is a fraction of the total, so 0.25 of a 200000 ms duration becomes 50000 ms,
        // truncated toward zero by toLong.
        val duration = Duration.ofMillis((this.progressSource.durationSource.getDuration() * curValue).toLong())
        val formattedString = DurationFormatter.format(duration, DurationPattern.MinSecPlain, this.localeProvider.locale)
        this.timeText.value = formattedString
    }
}
