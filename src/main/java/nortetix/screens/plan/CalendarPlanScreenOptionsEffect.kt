/*
 * Suspends while invoking the completed state's profile-click action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.CompletedState

internal suspend fun CalendarPlanScreenOptionsEffect(state: CompletedState): Unit =
    with(state) {
        profileClicked.action()
    }
