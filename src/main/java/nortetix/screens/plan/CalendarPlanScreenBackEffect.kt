/*
 * Suspends while invoking the completed state's back-click action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.CompletedState

internal suspend fun CalendarPlanScreenBackEffect(state: CompletedState): Unit =
    with(state) {
        backClicked.action()
    }
