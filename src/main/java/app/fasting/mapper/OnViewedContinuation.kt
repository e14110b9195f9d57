/*
 * Dispatches FastingScreenViewed through the current-fast mapper's dispatcher on each invocation.
 */
package app.fasting.mapper

import app.activity.FastingAction

internal class OnViewedContinuation(
    private val mapper: CurrentFastViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FastingAction.FastingScreenViewed)
    }
}
