/*
 * Bundles the clock, date-format source and action dispatcher that MapToViewStateFunction reads.
 */
package currentweight

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.redux.ActionDispatcher

internal class CurrentWeightViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher
)
