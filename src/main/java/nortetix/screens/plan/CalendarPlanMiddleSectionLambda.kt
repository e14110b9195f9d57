/*
 * Suspends on the loaded view state's calendar animation-end callback.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState

suspend fun CalendarPlanMiddleSectionLambda(viewState: NorteTixViewState.LoadedState) {
    viewState.calendarProps.onAnimationEnd()
}
