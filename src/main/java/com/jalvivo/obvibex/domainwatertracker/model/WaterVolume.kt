package com.jalvivo.obvibex.domainwatertracker.model

/**
 * An amount of water, kept in both units: ml for the metric system, oz for the imperial one.
 */
data class WaterVolume(
    val ml: Int,
    val oz: Int,
) {
    operator fun plus(other: WaterVolume) = WaterVolume(ml + other.ml, oz + other.oz)

    fun metric(): Int = ml

    fun imperial(): Int = oz
}
