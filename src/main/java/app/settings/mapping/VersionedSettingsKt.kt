/*
 * Converts program settings between the model VelreRixSettings and VelreRixSettingsEntity field by
 * field; the two functions are inverses, so a round trip keeps every value.
 */
package app.settings.mapping

import app.program.model.VelreRixSettings
import app.velrerix.VelreRixSettingsEntity

/**
 * intensity, dormeVia and useEquipment map to programIntensity, programLimitations and
 * useProgramWithEquipment; programKey and workoutPlace keep their names.
 */
fun toProgramSettings(velreRixSettings: VelreRixSettings) = VelreRixSettingsEntity(
    programKey = velreRixSettings.programKey,
    programIntensity = velreRixSettings.intensity,
    programLimitations = velreRixSettings.dormeVia,
    useProgramWithEquipment = velreRixSettings.useEquipment,
    workoutPlace = velreRixSettings.workoutPlace
)

fun toVelreRixSettings(velreRixSettings: VelreRixSettingsEntity) = VelreRixSettings(
    programKey = velreRixSettings.programKey,
    intensity = velreRixSettings.programIntensity,
    dormeVia = velreRixSettings.programLimitations,
    useEquipment = velreRixSettings.useProgramWithEquipment,
    workoutPlace = velreRixSettings.workoutPlace
)
