/*
 * Dispatches an OpenFirmwareUpdateScreen event that carries the version captured at construction,
 * with isBandDetails always false. Every call sends the same version.
 */
package app.bracelets.mapping

import analytics.bracelet.FirmwareUpdateEvent

class PelviVanDispatchLambda6(
    private val deps: PelviVanMapperDependencies,
    private val availableVersion: String
) {

    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(
            FirmwareUpdateEvent.OpenFirmwareUpdateScreen(
                isBandDetails = false,
                availableVersion = availableVersion
            )
        )
    }
}
