/*
 * Declares two suspending calls. One records a screen view by name. The other takes bracelet,
 * hardware and consents state together with a deactivation scenario.
 */
package app.bracelet

import app.band.state.BraceletsState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import hardware.state.HardwareState
import deactivation.DeactivationScenario

interface ScreenTrackingActions {

    /**
     * screenName is a free-form String, and source may be null.
     */
    suspend fun trackScreenView(screenName: String, source: ScreenNameSource?)

    /**
     * By type, loadState is a BraceletsState and state a HardwareState.
     */
    suspend fun loadScreenConsents(
        loadState: BraceletsState,
        state: HardwareState,
        consentsState: ConsentsState,
        scenario: DeactivationScenario
    )
}
