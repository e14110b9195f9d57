/*
 * Dispatches ClearHrvForDay carrying the given date through the mapper's dispatcher. Because
 * invoke is not an operator, it is called by name.
 */
package app.data.tracking

import analytics.bracelet.ClearHrvForDay
import java.time.LocalDate

class SelectHrvDateAction(
    private val mapper: BandDebugHrvViewStateMapper,
) {

    suspend fun invoke(date: LocalDate) {
        mapper.actionDispatcher.dispatch(ClearHrvForDay(date))
    }
}
