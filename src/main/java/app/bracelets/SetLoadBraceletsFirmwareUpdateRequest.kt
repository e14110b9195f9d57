/*
 * Data holder for a single BandType, with value equality provided by the data class.
 */
package app.bracelets

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

data class SetLoadBraceletsFirmwareUpdateRequest(
    val bandType: BandType
)
