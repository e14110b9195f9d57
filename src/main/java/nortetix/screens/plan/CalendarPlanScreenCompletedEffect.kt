/*
 * Suspends while invoking the completed state's screen-viewed action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.CompletedState

internal suspend fun CalendarPlanScreenCompletedEffect(state: CompletedState): Unit =
    with(state) {
        screenViewed.action()
    }
