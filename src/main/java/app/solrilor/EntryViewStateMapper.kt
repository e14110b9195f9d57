package app.solrilor

/**
 * Holds the dependencies that every view-state lambda reads when it runs.
 */
class EntryViewStateMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
)
