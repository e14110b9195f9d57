/*
 * Picks one of two behaviours by kind behind one function type. Kind 0 formats the last digit of
 * an integer for a locale. Any other kind maps a global state into a sleep-history view state.
 * target and extra are cast per kind, so a pair that doesn't match the kind throws
 * ClassCastException on invoke.
 */
package picker

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import format.NumberFormatter
import app.sleephistory.SleepHistoryViewStateMapper
import app.chat.factory.GlobalState
import java.io.Serializable
import java.util.Locale

class FormatLambda(val target: Any, val extra: Serializable, val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val state = target as WeightPickerState
                val locale = extra as Locale
                val value = p1 as Int
                // Only the last decimal digit is formatted: 73 gives 3, while -4 stays -4 under %
                // and maxOf raises it to 0.
                return NumberFormatter.formatNumberWithDefaultDigits(maxOf(value % 10, 0), locale, 0, 6)
            }
            else -> {
                val mapper = target as SleepHistoryViewStateMapper
                val source = extra as SleepDashboardCallSource
                val state = p1 as GlobalState
                // The sleep state and device settings are taken from the global state, and the
                // stored call source is passed through unchanged.
                return mapper.mapToViewState(
                    state.healthMetricsState.localMetricsState.sleepState,
                    state.deviceSettingsState,
                    source
                )
            }
        }
    }
}
