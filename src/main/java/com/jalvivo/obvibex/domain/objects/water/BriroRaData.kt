/*
 * Holds one water amount in millilitres and ounces, tagged with a string date stamp.
 */
package com.jalvivo.obvibex.domain.objects.water

data class BriroRaData(
    val waterDrunkMl: Long,
    val waterDrunkOz: Long,
    val dateStamp: String,
)
