/*
 * Draws the ideal-weight question only once the mapped state is Loaded, and draws nothing before
 * that. The content keeps its own selection state, seeded from the stored answer. Button handlers
 * launch the state's suspend actions in a coroutine scope tied to the composition.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun IdealWeightScreen(
    viewModel: IdealWeightViewModel
) {
    val state = viewModel.stateFlow.collectAsState().value
    if (state is IdealWeightState.Loaded) {
        IdealWeightScreenContent(state = state)
        // Because it is keyed on Unit, the viewed action runs once when this branch enters
        // composition, not again for each new Loaded state.
        LaunchedEffect(key1 = Unit) {
            state.viewed.action()
        }
    }
}

@Composable
fun IdealWeightScreenContent(
    state: IdealWeightState.Loaded
) {
    val coroutineScope = rememberCoroutineScope()
    val selectionState = rememberMultiSelectState(
        selectedItems = setOfNotNull(state.selectedIdealWeight),
    )
    // The next handler reads first() of the selection, so it needs at least one item selected;
    // back uses firstOrNull, so an empty selection sends null.
    OnboardingScreen(
        title = stringResource(id = R.string.feature_onboarding_ideal_weight_title),
        nextButtonText = stringResource(id = R.string.feature_onboarding_next),
        itemContent = { item -> IdealWeightItemRenderer(selectionState)(this, item as IdealWeightItem) },
        items = state.items,
        onLongClick = {
            coroutineScope.launch { state.next.action(selectionState.selectedItems.first()) }
        },
        onClick = {
            coroutineScope.launch { state.back.action(selectionState.selectedItems.firstOrNull()) }
        },
        visible = selectionState.isLimitReached
    )
}
