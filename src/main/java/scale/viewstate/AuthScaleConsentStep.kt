/*
 * Passes the enabled flag unchanged into ScaleAction.LocationEnableResult and dispatches it
 * through the holder's actionDispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

internal class AuthScaleConsentStep(
    private val mapper: MyScaleActionHolder,
) {
    suspend operator fun invoke(enabled: Boolean) {
        mapper.actionDispatcher.dispatch(ScaleAction.LocationEnableResult(enabled))
    }
}
