/*
 * Suspends while invoking the completed state's animation-end action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.CompletedState

internal suspend fun CalendarPlanMiddleSectionEffect(
    state: CompletedState
) {
    state.onAnimationEnd.action()
}
