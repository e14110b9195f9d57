/*
 * Suspends while invoking the calendar widget's back-to-current click action, taken from the
 * completed state.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.CompletedState

internal suspend fun CalendarPlanScreenTrackingEffect(state: CompletedState): Unit =
    with(state) {
        workoutsCalendarWidgetViewState.onBackToCurrentClick.action()
    }
