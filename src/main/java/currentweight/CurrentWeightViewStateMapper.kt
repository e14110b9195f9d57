package currentweight

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import dispatcher.ActionDispatcher

/**
 * Groups the clock, date format and dispatcher that MapToViewStateFunction reads.
 */
internal class CurrentWeightViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher
)
