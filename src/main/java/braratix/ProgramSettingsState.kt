/*
 * Models the program settings slice as idle, loading or loaded. Only Loaded carries data, and
 * StartLoadedProgram and LoadFocusPlan both require that variant before doing anything.
 */
package braratix

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace

sealed interface ProgramSettingsState {
    data object Idle : ProgramSettingsState
    data object Loading : ProgramSettingsState

    data class Loaded(
        val programKey: String,
        val difficultyLevel: DifficultyLevel,
        val programLimitations: ProgramEltaLio,
        val useEquipment: Boolean,
        val workoutPlace: WorkoutPlace?,
        val isPlanSettingsViewed: Boolean,
    ) : ProgramSettingsState
}
