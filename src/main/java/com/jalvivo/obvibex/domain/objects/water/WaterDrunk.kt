/*
 * Holds one amount of water drunk, kept in both millilitres and ounces.
 */
package com.jalvivo.obvibex.domain.objects.water

data class WaterDrunk(
    val waterDrunkMl: Long,
    val waterDrunkOz: Long
)
