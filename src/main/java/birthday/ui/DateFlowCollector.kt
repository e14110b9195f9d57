/*
 * A flow that, when collected, collects the source and routes each date through
 * FilteredDateCollector, so dates equal to the stored date are dropped.
 */
package birthday.ui

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateFlowCollector(
    private val source: Flow<LocalDate>,
    private val state: BirthdayState.Loaded,
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        source.collect(
            collector = FilteredDateCollector(
                downstream = collector,
                state = state,
            ),
        )
    }
}
