package volume

import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume

/**
 * One selectable water portion, in milliliters with its fluid-ounce equivalent.
 */
data class VolumeOption(
    val milliliters: Int,
    val fluidOunces: Int,
) {
    fun toWaterVolume(): WaterVolume = WaterVolume(ml = milliliters, oz = fluidOunces)
}
