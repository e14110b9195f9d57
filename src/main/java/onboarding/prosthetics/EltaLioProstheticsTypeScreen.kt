/*
 * Renders the prosthetics-type onboarding step from the view model's state and turns taps into
 * calls on that state's action flows. The screen draws nothing until the state is Loaded, then
 * reports the view once and hands the state to the content. The content keeps a selection seeded
 * from the preselected ids, and each card toggles its own id in it. The button callbacks pass the
 * current id set on.
 */
package onboarding.prosthetics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import dormevia.EltaLioProstheticsType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun EltaLioProstheticsTypeContent(viewState: ViewState.Loaded) {
    val selection = rememberMultiSelectState(
        selectedItems = viewState.selectedIds,
        singleSelect = true,
    )
    // The action flows take suspend lambdas and the click callbacks are plain, so each callback
    // launches into this composition-scoped scope.
    val coroutineScope = rememberCoroutineScope()
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_physical_limitation_prosthetics_title),
        nextButtonText = stringResource(R.string.onboarding_next),
        subtitle = stringResource(R.string.feature_onboarding_physical_limitation_prosthetics_subtitle),
        items = viewState.items,
        visible = selection.isLimitReached,
        onClick = { coroutineScope.launch { viewState.back.action(selection.selectedItems) } },
        onLongClick = { coroutineScope.launch { viewState.next.action(selection.selectedItems) } },
        itemContent = { item -> LimitationItemContent(selection, item as EltaLioProstheticsType) },
    )
}

@Composable
internal fun EltaLioProstheticsTypeScreen(viewModel: EltaLioProstheticsTypeViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    (viewState as? ViewState.Loaded)?.let { state ->
        LaunchedEffect(Unit) {
            state.viewed.action()
        }
        EltaLioProstheticsTypeContent(state)
    }
}
