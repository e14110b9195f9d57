/*
 * Suspends while it collects the given flow of suspend actions through collectActions.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import actions.ActionFlow
import flows.collectActions

internal suspend fun statisticsActionsCollector(
    actionFlow: ActionFlow<suspend () -> Unit>,
) {
    actionFlow.collectActions()
}
