/*
 * Routes the user after band consent is accepted, and the target screen depends on whether a band
 * config exists.
 */
package app.bracelets.middleware

import hardware.state.HardwareState

internal fun bandConsentAcceptClickedContinuation(
    bandState: HardwareState,
    middleware: BandConsentHandler) {
    val coordinator = middleware.coordinator
    if (bandState.hasBandConfig) {
        val navigator = coordinator.navigator
        // The preview is posted to the router, while the other branch navigates at once.
        navigator.router.post { navigator.openBandPreview() }
    } else {
        val navigator = coordinator.navigator
        navigator.router.back()
        navigator.openProfileSearchResult()
    }
}
