/*
 * Immutable settings for a program: its key, difficulty level, equipment flag and an optional
 * workout place, compared by value.
 */
package app.program.model

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace

data class VelreRixSettings(
    val programKey: String,
    val intensity: DifficultyLevel,
    val dormeVia: ProgramEltaLio,
    val useEquipment: Boolean,
    val workoutPlace: WorkoutPlace?
)
