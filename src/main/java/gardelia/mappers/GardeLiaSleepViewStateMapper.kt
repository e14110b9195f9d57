/*
 * Bundles the dependencies for the sleep view state. In the shown code, only actionDispatcher is
 * used, by SleepMapToViewStateLambda to report tip clicks.
 */
package gardelia.mappers

import app.domain.model.TimeProvider
import app.formatting2.TitledLabel
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

internal class GardeLiaSleepViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val timeFormatProvider: TitledLabel,
    val timeProvider: TimeProvider,
    val actionDispatcher: ActionDispatcher,
    val sleepConditionMapper: GardeLiaSleepConditionMapper,
)
