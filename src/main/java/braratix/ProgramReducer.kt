/*
 * Pure reducer from intensity actions to the program settings state. It handles loading, whole
 * snapshots and single-field edits to equipment, workout place and difficulty. Edits, and Launch
 * clearing isPlanSettingsViewed, apply only to a Loaded state; any other state is returned
 * unchanged.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction

internal class ProgramReducer : (ProgramSettingsState, ProgramScreenAction.IntensityAction) -> ProgramSettingsState {

    override fun invoke(
        state: ProgramSettingsState,
        action: ProgramScreenAction.IntensityAction
    ): ProgramSettingsState {
        // The when is an expression with no else branch, so it must cover every IntensityAction
        // case; adding an action type requires a branch here.
        return when (action) {
            // Load keeps an existing Loaded state, so reloading does not blank the settings
            // screen; any other state becomes Loading.
            ProgramScreenAction.IntensityAction.Load -> {
                (state as? ProgramSettingsState.Loaded) ?: ProgramSettingsState.Loading
            }

            is ProgramScreenAction.IntensityAction.Loaded -> {
                // Loaded replaces the state wholesale from the action, whatever the previous state
                // was, including Loading.
                ProgramSettingsState.Loaded(
                    programKey = action.programKey,
                    difficultyLevel = action.difficulty,
                    programLimitations = action.programLimitations,
                    useEquipment = action.useEquipment,
                    workoutPlace = action.workoutPlace,
                    isPlanSettingsViewed = action.isPlanSettingsViewed,
                )
            }

            is ProgramScreenAction.IntensityAction.ProgramEquipmentSettingChanged -> {
                (state as? ProgramSettingsState.Loaded)?.copy(
                    useEquipment = action.useEquipment
                ) ?: state
            }

            is ProgramScreenAction.IntensityAction.ProgramWorkoutPlaceSettingChanged -> {
                (state as? ProgramSettingsState.Loaded)?.copy(
                    workoutPlace = action.workoutPlace
                ) ?: state
            }

            is ProgramScreenAction.IntensityAction.IntensityUpdated -> {
                (state as? ProgramSettingsState.Loaded)?.copy(
                    difficultyLevel = action.level
                ) ?: state
            }


            is ProgramScreenAction.IntensityAction.Launch -> {
                (state as? ProgramSettingsState.Loaded)?.copy(
                    isPlanSettingsViewed = false
                ) ?: state
            }

            is ProgramScreenAction.IntensityAction.PerformUpdateIntensity -> {
                // PerformUpdateIntensity leaves the settings untouched; the stored level changes
                // only when IntensityUpdated arrives with action.level.
                state
            }

            is ProgramScreenAction.IntensityAction.IntensityUpdatedPopup -> {
                state
            }
        }
    }
}
