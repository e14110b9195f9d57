/*
 * Shows the onboarding step for picking a special event date, and draws content only while the
 * mapped state is Loaded. A local flag records whether a date counts as picked. That flag controls
 * whether the Next button shows, and whether Back and Next pass the picker's date to the state's
 * callbacks.
 */
package onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import picker.rememberDatePickerState

@Composable
fun SpecialEventDateScreen(viewModel: SpecialEventDateViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    (viewState as? SpecialEventDateViewState.Loaded)?.let {
        SpecialEventDateContent(viewState = it)
        // Because the key is Unit, the viewed callback runs once each time the Loaded branch
        // enters composition, not on every new Loaded state.
        LaunchedEffect(Unit) {
            it.viewed.action()
        }
    }
}

@Composable
fun SpecialEventDateContent(viewState: SpecialEventDateViewState.Loaded) {
    val datePickerState = rememberDatePickerState(
        startDate = viewState.selectedDate ?: viewState.defaultDate,
        maxDate = viewState.maxDate,
        minDate = viewState.minDate
    )
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the first value, so a later state with a stored date does not reset it; it
    // starts true only if a date was already stored.
    val isDateSelected = remember { mutableStateOf(viewState.selectedDate != null) }

    LaunchedEffect(Unit) {
        // The first emission is the initial picker value; any later change counts as a selection.
        snapshotFlow { datePickerState.currentDate }
            .drop(1)
            .collect {
                isDateSelected.value = true
            }
    }
    // An untouched picker showing the default date reaches Back and Next as null; the callbacks
    // suspend, so they are launched in the composition's scope.
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_date_goal_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        description = stringResource(R.string.feature_onboarding_date_goal_subtitle),
        isNextButtonVisible = isDateSelected.value,
        isBackEnabled = true,
        showCloseButton = true,
        closeButtonText = stringResource(R.string.feature_onboarding_skip).uppercase(),
        onBackClick = { coroutineScope.launch { viewState.backClicked.action(if (isDateSelected.value) datePickerState.currentDate else null) } },
        onNextClick = { coroutineScope.launch { viewState.nextClicked.action(if (isDateSelected.value) datePickerState.currentDate else null) } },
        onCloseClick = { coroutineScope.launch { viewState.skipClicked.action() } },
        content = { OnboardingTemplateContent(datePickerState).invoke() }
    )
}
