/*
 * Bundles the time, date-format, string and dispatch dependencies for the heart-rate section;
 * GardeLiaHeartRateDispatch reads its actionDispatcher to send tip clicks.
 */
package gardelia.mappers

import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider

internal class GardeLiaHeartRateViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
