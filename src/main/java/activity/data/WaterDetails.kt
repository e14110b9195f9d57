/*
 * Holds actual and target water volumes in millilitres and ounces; actualVolume and targetVolume
 * use ounces when isImperial.
 */
package activity.data

data class WaterDetails (
    val actualVolumeMl: Int,
    val actualVolumeOz: Int,
    val targetVolumeMl: Int,
    val targetVolumeOz: Int,
    val isImperial: Boolean
) {
    val actualVolume = if (isImperial) actualVolumeOz else actualVolumeMl
    val targetVolume = if (isImperial) targetVolumeOz else targetVolumeMl
}
