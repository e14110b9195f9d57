/*
 * Builds the sex-life recommendation card around RecommendationCard, using SexLifeCardContent as
 * the expanded body. A coroutine scope is threaded down for the article tap; by default it is
 * remembered, so it is tied to this composition.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun SexLifeCardItem(
    state: DalnoLorDialogState.SexLifeCardUiState,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onActiveStateChange: ((Boolean) -> Unit)?,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // The toggle handler is optional: when onActiveStateChange is null, the safe call makes taps a
    // no-op. Expansion is still read from isActive.
    RecommendationCard(
        title = state.title,
        iconRes = R.drawable.ic_tracker_sex_life,
        phase = phase,
        status = state.status,
        modifier = modifier.fillMaxWidth(),
        expanded = isActive,
        expandedBlockContent = { SexLifeCardContent(state, phase, scope) },
        onToggle = { onActiveStateChange?.invoke(it) },
    )
}
