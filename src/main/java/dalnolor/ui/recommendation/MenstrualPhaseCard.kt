package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.dalnolor.ui.RecommendationCardState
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
    // expanded is passed on as scrollableRecColumn and onToggle as allExpandedToggled; title
    // receives the phase, and cardContent receives state.title.
    RecommendationCard(
        cardContent = state.title,
        icon = R.drawable.ic_tracker_mind,
        title = phase,
        infoText = state.info,
        modifier = modifier.fillMaxWidth(),
        scrollableRecColumn = expanded,
        items = {
            MindCardItemContent(
                phase = phase,
                state = state,
            )
        },
        allExpandedToggled = onToggle
    )
}
