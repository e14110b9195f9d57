/*
 * Immutable pair of drunk amounts, one in millilitres and one in ounces, with no date or id.
 */
package com.jalvivo.obvibex.data.db.entity.water

data class WaterDrunkEntity(
    val waterDrunkMl: Long,
    val waterDrunkOz: Long
)
