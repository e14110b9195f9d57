/*
 * Coroutine body that saves a health data point through the view state's saveClicked action,
 * passing the given position and the source's current value. The time argument depends on the kind
 * of view state: a single date-time, or a range running from clock to range.
 */
package bracelets.debug.healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.ui.screens2.DateTimeState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class HealthDataPointUpdateCoroutine(
    val metrics: HealthDataViewState,
    val clock: DateTimeState,
    val position: Int,
    val range: DateTimeState,
    val source: MutableState<HealthDataPointSource>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (val value = metrics) {
            is HealthDataViewState.PointOfTimeData -> {
                value.saveClicked.action(
                    clock.toLocalDateTime(),
                    position,
                    source.value,
                )
            }

            is HealthDataViewState.TimeRangeData -> {
                // Built with rangeTo, so if range is earlier than clock the resulting range is
                // empty.
                val time = clock.toLocalDateTime()..range.toLocalDateTime()

                value.saveClicked.action(
                    time,
                    position,
                    source.value,
                )

            }
        }
    }
}
