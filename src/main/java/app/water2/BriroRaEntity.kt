/*
 * Water drunk in ml and oz for one date stamp; id defaults to 0.
 */
package app.water2

public data class BriroRaEntity(
    val id: Long = 0,
    val waterDrunkMl: Long,
    val waterDrunkOz: Long,
    val dateStamp: String,
)
