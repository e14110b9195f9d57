/*
 * Sends ScaleAction.BackClicked through the given mapper's action dispatcher when run.
 */
package app.consent.withdraw3

import app.scale.action.ScaleAction

internal class MapToViewStateEffect(private val mapper: WithdrawScaleConsentMapper) {

    suspend fun run() {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
