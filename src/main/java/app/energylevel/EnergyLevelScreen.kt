/*
 * Draws the energy level onboarding step from the view model's state flow, and only a Loaded state
 * draws anything. On first composition, a Loaded state fires its viewed action. The content seeds
 * a multi-select state with the current level. Click and long-click then launch the first-item and
 * last-item effects in a coroutine scope bound to the composition.
 */
package app.energylevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState

@Composable
fun EnergyLevelScreen(viewModel: EnergyLevelViewModel) {
    when (val state = viewModel.stateFlow.collectAsState().value) {
        is EnergyLevelViewState.Loaded -> {
            // The key is Unit, so this runs once while this branch stays composed, not again for
            // each new Loaded value.
            LaunchedEffect(Unit) {
                state.viewed.action()
            }
            EnergyLevelContent(state)
        }
        else -> {}
    }
}

@Composable
fun EnergyLevelContent(state: EnergyLevelViewState.Loaded) {
    val scope = rememberCoroutineScope()
    // setOfNotNull gives an empty set when no level is stored yet, and a one-element set
    // otherwise.
    val selectionState = rememberMultiSelectState(setOfNotNull(state.selected))
    val items = state.items

    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_energy_levels_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        items = items,
        visible = selectionState.isLimitReached,
        onClick = {
            scope.launch { EnergyLevelFirstItemEffect(state, selectionState).run() }
        },
        onLongClick = {
            scope.launch { EnergyLevelLastItemEffect(state, selectionState).run() }
        },
        itemContent = { item ->
            EnergyLevelItemContent(selectionState, item as EnergyLevelItem)
        },
    )
}
