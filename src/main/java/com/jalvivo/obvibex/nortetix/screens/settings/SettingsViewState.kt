/*
 * Models the settings screen as a sealed set of states: Initial, an Error that carries its type
 * and callbacks, and Loaded with the program details.
 */
package com.jalvivo.obvibex.nortetix.screens.settings

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import app.compose.settings.ProgramProgress
import app.compose.settings.ProgramSettingsViewState
import app.compose.settings.ProgramStagesViewState

sealed interface SettingsViewState {

    data class Error(
        val errorType: ErrorType,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val onReloadClick: ActionFlow<suspend () -> Unit>,
        val backClick: ActionFlow<suspend () -> Unit>,
    ) : SettingsViewState

    data object Initial : SettingsViewState

    /**
     * titleRes defaults to the settings title resource; settingsViewState and stagesViewState may
     * be null, and SettingsContent draws no confirmation sheets when settingsViewState is null.
     */
    data class Loaded(
        val titleRes: Int = R.string.personal_program_settings_title,
        val programName: String,
        val programSummaryImageUrl: String,
        val programDescription: String,
        val programProgress: ProgramProgress,
        val settingsViewState: ProgramSettingsViewState?,
        val stagesViewState: ProgramStagesViewState?,
        val restartClick: ActionFlow<suspend () -> Unit>,
        val backClick: ActionFlow<suspend () -> Unit>,
    ) : SettingsViewState
}
