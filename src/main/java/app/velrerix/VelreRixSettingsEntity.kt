/*
 * Pairs a programKey with its difficulty level, limitations value, equipment flag and an optional
 * workout place. As a data class, its equality compares all five fields.
 */
package app.velrerix

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace

data class VelreRixSettingsEntity(
    val programKey: String,
    val programIntensity: DifficultyLevel,
    val programLimitations: ProgramEltaLio,
    val useProgramWithEquipment: Boolean,
    val workoutPlace: WorkoutPlace?,
)
