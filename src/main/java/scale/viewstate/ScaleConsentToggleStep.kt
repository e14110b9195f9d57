/*
 * Wraps the enabled flag in AcceptConsentClicked, a top-level action not nested in ScaleAction,
 * and dispatches it.
 */
package scale.viewstate

import app.scale.action.AcceptConsentClicked

internal class ScaleConsentToggleStep(
    private val mapper: ScaleConsentActionHolder,
) {
    suspend operator fun invoke(enabled: Boolean) {
        mapper.actionDispatcher.dispatch(AcceptConsentClicked(enabled))
    }
}
