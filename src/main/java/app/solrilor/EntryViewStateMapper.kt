/*
 * Bundles the clock, date formats and action dispatcher that ViewStateMapping and its action
 * callbacks read.
 */
package app.solrilor

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.redux.ActionDispatcher

class EntryViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
)
