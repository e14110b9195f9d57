/*
 * When invoked from a coroutine, dispatches FinishCancelClicked through the shared context's
 * actionDispatcher.
 */
package app.dashboard

import app.subscription.events.FinishCancelClicked

class DowngradeContinueLambda(
    private val holder: DowngradeViewStateContext
) {
    suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(FinishCancelClicked)
    }
}
