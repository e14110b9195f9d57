/*
 * Pairs an energy level with the drawable and string resource ids for one card.
 */
package app.energylevel

import com.jalvivo.obvibex.domainuser.models.EnergyLevel

data class EnergyLevelItem(
    val energyLevel: EnergyLevel,
    val image: Int,
    val title: Int,
)
