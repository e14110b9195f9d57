/*
 * Renders a mind recommendation as a full-width recommendation card for a cycle phase, showing the
 * mind content only in the expanded block.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState as RecommendationCardState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R

/**
 * Mind card list Content
 */
@Composable
internal fun showPhaseCard(
    state: RecommendationCardState.Mind,
    phase: MenstrualCyclePhase,
    modifier: Modifier,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // Expansion is controlled by the caller: the card receives the expanded flag and reports
    // toggles through onToggle without keeping state here.
    RecommendationCard(
        title = state.title,
        iconRes = R.drawable.ic_tracker_mind,
        phase = phase,
        status = state.status,
        modifier = modifier.fillMaxWidth(),
        expanded = expanded,
        expandedBlockContent = {
            MindCardItemContent(
                phase = phase,
                state = state,
            )
        },
        onToggle = onToggle
    )
}
