/*
 * Bundles the time, date-format and dispatch dependencies that the edit-weight step factories
 * share.
 */
package app.editweight

import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider

internal class EditWeightEntryViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
)
