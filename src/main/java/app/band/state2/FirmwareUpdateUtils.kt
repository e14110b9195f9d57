/*
 * Adds a GlobalState extension property that tells whether band firmware update is supported.
 */
package app.band.state2

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.featureflags.domain.model.Feature

internal val GlobalState.isBandFirmwareUpdateSupported: Boolean
    get() {
        val isFeatureEnabled = FeatureAccessStateFactory.create(this).isEnabled(Feature.BAND_BACKEND_FIRMWARE_UPDATE)

        // True only when the feature flag is enabled and the configured band is V_106; a null
        // bandConfig yields false.
        return isFeatureEnabled && hardwareState.bandConfig?.bandType == BandType.V_106
    }
