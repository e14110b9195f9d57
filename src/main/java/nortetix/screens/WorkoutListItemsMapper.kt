/*
 * Bundles the dispatcher and time provider that workout list callbacks read when invoked.
 */
package nortetix.screens

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher

internal class WorkoutListItemsMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
)
