package flows

import actions.ActionFlow

/** Runs the callback an [ActionFlow] carries (a view state's suspend action), as StatisticsActionsCollector calls it. */
suspend fun ActionFlow<suspend () -> Unit>.collectActions() {
    action()
}
