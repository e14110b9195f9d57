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
	val viewState: ActivityLevelViewState by viewModel.state.collectAsState()
	when (val state = viewState) {
		is ActivityLevelViewState.LoadedState -> {
			// Keyed on Unit, so screenShown runs once per entry into composition, not on every
			// state emission.
			LaunchedEffect(key1 = Unit, block = {
				state.screenShown.action()
			})
			OnboardingActivityLevelContent(
				viewState = state
			)
		}
		else -> {}
	}
}

@Composable
internal fun OnboardingActivityLevelContent(viewState: ActivityLevelViewState.LoadedState) {
	// Seeded from the loaded selection and remembered across recompositions.
	val selectionState = rememberMultiSelectState(
		initialSelection = viewState.selected.toSet()
	)
	// Launched actions are cancelled when this content leaves composition.
	val scope = rememberCoroutineScope()
	with(viewState) {
		OnboardingScreen(
			title = stringResource(id = R.string.feature_onboarding_activity_level_title),
			subtitle = subtitle,
			items = items,
			itemContent = { item -> ActivityLevelItemContent(item, selectionState) },
			buttonText = stringResource(id = R.string.feature_onboarding_next),
			buttonEnabled = selectionState.isLimitReached(),
			onButtonClicked = { scope.launch { viewState.nextClicked.action(selectionState.selectedItems.first()) } },
            onBackClicked = { scope.launch { viewState.backClicked.action(selectionState.selectedItems.first()) } },
		)
	}
}
