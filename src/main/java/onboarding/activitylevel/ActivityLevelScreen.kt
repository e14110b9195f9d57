/*
 * Renders the activity-level onboarding step from the store's state flow. Only the Loaded state
 * draws anything: it reports a view, then passes the state to the content composable. The content
 * keeps the choice in a multi-select state and sends the first selected level to the state's next
 * and back actions, each launched in a coroutine.
 */
package onboarding.activitylevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun OnboardingActivityLevelScreen(viewModel: ActivityLevelStore) {
	val viewState: ActivityLevelViewState by viewModel.stateFlow.collectAsState()
	when (val state = viewState) {
		is ActivityLevelViewState.Loaded -> {
			// A Unit key makes the viewed action run when this branch enters composition, not on
			// each recomposition.
			LaunchedEffect(key1 = Unit, block = {
				state.viewed.action()
			})
			OnboardingActivityLevelContent(
				viewState = state
			)
		}
		else -> {}
	}
}

@Composable
internal fun OnboardingActivityLevelContent(viewState: ActivityLevelViewState.Loaded) {
	// setOfNotNull turns a null saved choice into an empty starting selection.
	val selectionState = rememberMultiSelectState(
		selectedItems = setOfNotNull(viewState.selected)
	)
	val scope = rememberCoroutineScope()
	with(viewState) {
		OnboardingScreen(
			title = stringResource(id = R.string.feature_onboarding_activity_level_title),
			subtitle = subtitle,
			items = items,
			itemContent = { item -> ActivityLevelItemContent(item as ActivityLevelItem, selectionState) },
			nextButtonText = stringResource(id = R.string.feature_onboarding_next),
			visible = selectionState.isLimitReached,
			onLongClick = { scope.launch { viewState.nextClicked.action(selectionState.selectedItems.first()) } },
            onClick = { scope.launch { viewState.backClicked.action(selectionState.selectedItems.firstOrNull()) } },
		)
	}
}
