/*
 * Describes what the intensity screen can show: Empty, which shows only the loader, or Loaded,
 * which carries the list, the current level and the user actions.
 */
package app.programinfo.intensity

import androidx.compose.runtime.Stable
import actions.ActionFlow
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

@Stable
internal sealed interface NorteTixIntensityViewState {

    data object Empty : NorteTixIntensityViewState

    /**
     * Every action except backClick receives the DifficultyLevel that is selected when it fires,
     * and each one runs as a suspend function.
     */
    data class Loaded(
        val items: List<IntensityLevelListItem>,
        val selectedIntensity: DifficultyLevel,
        val updateClick: ActionFlow<suspend (DifficultyLevel) -> Unit>,
        val updateKeepingProgress: ActionFlow<suspend (DifficultyLevel) -> Unit>,
        val updateDiscardingProgress: ActionFlow<suspend (DifficultyLevel) -> Unit>,
        val cancelUpdateClick: ActionFlow<suspend (DifficultyLevel) -> Unit>,
        val backClick: ActionFlow<suspend () -> Unit>,
    ) : NorteTixIntensityViewState
}
