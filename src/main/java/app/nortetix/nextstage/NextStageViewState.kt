/*
 * Describes the next-stage screen: either empty, or titles, subtitle resources, intensity options
 * with a preselected level, and callbacks for selection, back and close.
 */
package app.nortetix.nextstage

import androidx.annotation.StringRes
import actions.ActionFlow
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

internal sealed interface NextStageViewState {
    data object Empty : NextStageViewState
    data class Loaded(
        val title: String,
        val buttonTitle: String,
        @StringRes val subtitleRes: Int,
        @StringRes val subtitleHighlightRes: Int,
        val intensityOptions: List<NextStageIntensityItem>,
        val preselectedIntensity: DifficultyLevel,
        val optionSelected: ActionFlow<suspend (DifficultyLevel) -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val closeClicked: ActionFlow<suspend () -> Unit>,
    ) : NextStageViewState
}
