/*
 * Counts down 60 s and writes the remaining time, formatted for the locale, into a Compose state
 * every 66 ms. When it finishes, it writes the formatted zero.
 */
package alvano

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import java.util.Locale

private const val TIMER_TOTAL_DURATION = 60000L
private const val TIMER_TICK_DURATION = 66L

class AlvaNoTimer(
    private val locale: Locale,
    private val timeText: MutableState<String>
) : CountDownTimer(TIMER_TOTAL_DURATION, TIMER_TICK_DURATION) {

    override fun onTick(millisUntilFinished: Long) {
        timeText.value = millisUntilFinished.formatDuration(locale)
    }

    override fun onFinish() {
        timeText.value = 0L.formatDuration(locale)
    }
}
