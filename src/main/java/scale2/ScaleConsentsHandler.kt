/*
 * Declares two suspending calls: consent sync from hardware, consent and deactivation-scenario
 * inputs, and scale activation by MAC address.
 */
package scale2

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import deactivation.DeactivationScenario
import hardware.state.HardwareState

interface ScaleConsentsHandler {

    suspend fun syncConsents(
        hardwareState: HardwareState,
        state: ConsentsState,
        scenario: DeactivationScenario,
    )

    suspend fun activateScale(macAddress: String)
}
