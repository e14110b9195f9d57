/*
 * Builds the immunity recommendation card by handing the shared RecommendationCard its title,
 * status, immunity icon and phase, with FocusCardContent as the expanded body; whether it is open
 * comes from the caller's isActive flag.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R

@Composable
fun ImmunityCardItem(
    state: DalnoLorDialogState.SexLifeCardItemState,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // Expansion is not held here: it follows isActive, and each toggle goes straight to onToggle,
    // so the caller must feed the new value back.
    RecommendationCard(
        title = state.title,
        iconRes = R.drawable.ic_tracker_immunity,
        phase = phase,
        status = state.status,
        modifier = modifier.fillMaxWidth(),
        expanded = isActive,
        expandedBlockContent = { FocusCardContent(state, phase) },
        onToggle = onToggle,
    )
}
