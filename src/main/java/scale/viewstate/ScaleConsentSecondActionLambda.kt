/*
 * Dispatches ScaleAction.BackClicked through the holder's action dispatcher on each invocation.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class ScaleConsentSecondActionLambda(private val mapper: ScaleConsentActionHolder) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
