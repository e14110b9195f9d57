package app.nortetix.nextstage

import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The next button: starts the next stage at the screen's recommended intensity. */
internal class NextStageStartCallback(
    private val mode: Int,
    private val state: NextStageViewState.Loaded,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.optionSelected.action(state.preselectedIntensity) }
    }
}

/** The back button: leaves the screen, whatever is selected. */
internal class NextStageBackCallback(
    private val options: MultiSelectState<DifficultyLevel>,
    private val state: NextStageViewState.Loaded,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.backClicked.action() }
    }
}

/** A card tap: selects or deselects the card's intensity. */
internal class SetDifficultyCallback(
    private val options: MultiSelectState<DifficultyLevel>,
    private val item: NextStageIntensityItem,
) : () -> Unit {
    override fun invoke() {
        options.toggleItem(item.intensity)
    }
}
