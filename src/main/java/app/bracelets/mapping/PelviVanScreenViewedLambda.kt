/*
 * Dispatches PelviVanScreenViewed with the firmware flag and optional version fixed at
 * construction, so repeated calls send identical events. A null version is passed on unchanged.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent

class PelviVanScreenViewedLambda(
    private val deps: PelviVanMapperDependencies,
    private val isFirmwareAvailable: Boolean,
    private val availableVersion: String?
) {

    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(
            BraceletScreenEvent.PelviVanScreenViewed(
                isFirmwareAvailable = isFirmwareAvailable,
                availableVersion = availableVersion
            )
        )
    }
}
