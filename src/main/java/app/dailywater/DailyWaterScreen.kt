/*
 * Draws the daily-water onboarding step from the view model's mapped state and draws nothing until
 * that state is Loaded. The selection lives in a remembered MultiSelectState that every card
 * shares and the tap handlers read.
 */
package app.dailywater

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
internal fun DailyWaterContent(
    state: DailyWaterViewState.Loaded,
) {
    val coroutineScope = rememberCoroutineScope()
    // The selection is seeded with the stored answer id; with none stored it starts empty.
    val viewState = rememberMultiSelectState(setOfNotNull(state.selectedId))
    // A tap sends the first selected id to backButtonClicked, and a long tap sends the last one to
    // nextButtonClicked, each in a launched coroutine.
    OnboardingScreen(
        title = stringResource(id = R.string.feature_onboarding_daily_water_title),
        nextButtonText = stringResource(id = R.string.feature_onboarding_next),
        items = state.items,
        visible = viewState.isLimitReached,
        onClick = {
            coroutineScope.launch { FirstItemEffect(state = state, selectionState = viewState) }
        },
        onLongClick = {
            coroutineScope.launch { LastItemEffect(state = state, selectionState = viewState) }
        },
        itemContent = { item -> DailyWaterCardContent(viewState = viewState)(this, item as DailyWaterItem) }
    )
}

@Composable
internal fun DailyWaterScreen(viewModel: DailyWaterViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    if (state is DailyWaterViewState.Loaded) {
        DailyWaterContent(state)
        // Keyed on Unit, this runs the viewed action once while the Loaded branch stays composed,
        // not on every recomposition.
        LaunchedEffect(Unit) { state.viewed.action() }
    }
}
