/*
 * Carries the date and volume of one water intake to record.
 */
package app.mapper

import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import java.time.LocalDate

data class AddWaterDrunkRequest(
    val date: LocalDate,
    val volume: WaterVolume
)
