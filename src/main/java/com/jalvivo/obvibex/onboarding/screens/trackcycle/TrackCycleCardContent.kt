/*
 * Draws the onboarding track-cycle question as a column of radio-style selection cards, one for
 * each TrackCycle entry, all reading and writing one shared MultiSelectState. trackCycleTitle
 * gives each card its string resource. A card looks selected while its entry is in the state's
 * selected items, and each tap is handed to the state's toggleItem.
 */
package com.jalvivo.obvibex.onboarding.screens.trackcycle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.workoutme.R

/**
 * One radio card for each track-cycle answer; a tap makes it the selection.
 */
@Composable
fun TrackCycleCardContent(multiSelectState: MultiSelectState<TrackCycle>) {
    Column(
        modifier = Modifier.padding(top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Cards follow the declared order of TrackCycle.entries. isSelected only tests membership,
        // so whether more than one card can look selected is up to the MultiSelectState, not this
        // column.
        TrackCycle.entries.forEach { trackCycle ->
            OnboardingSelectionCard(
                title = stringResource(trackCycleTitle(trackCycle)),
                imageResId = null,
                modifier = Modifier,
                isSelected = trackCycle in multiSelectState.selectedItems,
                isRadio = true,
                onClick = { multiSelectState.toggleItem(trackCycle) },
            )
        }
    }
}

/**
 * The when has no else branch, so a new TrackCycle entry stops this from compiling until it gets a
 * title here.
 */
private fun trackCycleTitle(trackCycle: TrackCycle): Int = when (trackCycle) {
    TrackCycle.YES -> R.string.onboarding_track_cycle_yes
    TrackCycle.NO -> R.string.onboarding_track_cycle_no
    TrackCycle.UNDEFINED -> R.string.onboarding_track_cycle_undefined
}
