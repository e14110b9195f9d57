package app.solrilor

import app.redux.ActionDispatcher

/**
 * Holds the dependencies that every view-state lambda reads when it runs.
 */
class EntryViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
)
