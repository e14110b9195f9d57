package bracelets.debug.healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.ui.screens2.DateTimeState
import ng2.m0_2
import app.compose.scope.v1_2

class HealthDataPointUpdateCoroutine(
    val metrics: HealthDataViewState,
    val clock: DateTimeState,
    val position: Int,
    val range: DateTimeState,
    val source: v1_2<HealthDataPointSource>,
) : suspend (m0_2) -> Unit {

    override suspend fun invoke(p1: m0_2) {
        when (val value = metrics) {
            is HealthDataViewState.PointOfTimeData -> {
                // Point data saves only the clock time; range is not read here.
                value.saveClicked.action(
                    clock.toLocalDateTime(),
                    position,
                    source.value,
                )
            }

            is HealthDataViewState.TimeRangeData -> {
                // clock gives the start and range the end; a Kotlin closed range includes both
                // ends.
                val time = clock.toLocalDateTime()..range.toLocalDateTime()

                // source.value is read when this runs, not when the coroutine was created.
                value.saveClicked.action(
                    time,
                    position,
                    source.value,
                )

            }
        }
    }
}
