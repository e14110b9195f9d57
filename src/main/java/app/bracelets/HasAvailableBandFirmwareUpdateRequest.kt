/*
 * Carries the BandType that HasAvailableBandFirmwareUpdateUseCase checks for support.
 */
package app.bracelets

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

data class HasAvailableBandFirmwareUpdateRequest(
    val bandType: BandType
)
