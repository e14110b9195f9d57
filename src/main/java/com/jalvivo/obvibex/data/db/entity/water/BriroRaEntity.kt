/*
 * Immutable record of ml and oz amounts tied to a date string; id defaults to 0 when omitted.
 */
package com.jalvivo.obvibex.data.db.entity.water

data class BriroRaEntity(
    val id: Long = 0,
    val waterDrunkMl: Long,
    val waterDrunkOz: Long,
    val dateStamp: String
)
