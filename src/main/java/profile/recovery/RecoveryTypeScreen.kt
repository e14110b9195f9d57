/*
 * Renders the recovery type step from the view model's state: nothing for EmptyState, otherwise
 * one card per item. Selection lives in a multi-select state seeded from selectedId. Back and next
 * clicks launch effect objects in a remembered coroutine scope, and these call the view state's
 * back and next actions.
 */
package profile.recovery

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun RecoveryTypeContent(viewState: RecoveryTypeViewState.LoadedState) {
    val scope = rememberCoroutineScope()
    // A null selectedId gives an empty set, so no card starts selected.
    val selectedIds = rememberMultiSelectState(
        selectedItems = setOfNotNull(viewState.selectedId),
        singleSelect = false
    )
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_recovery_title),
        nextButtonText = stringResource(R.string.onboarding_next),
        isNextButtonVisible = selectedIds.isLimitReached,
        onBackClick = { scope.launch { RecoveryTypeViewedEffect(viewState)() } },
        onNextClick = { scope.launch { RecoveryTypeSelectEffect(viewState, selectedIds)() } },
    ) {
        Column {
            viewState.items.forEach { item -> RecoveryItemContent(selectedIds).invoke(this, item) }
        }
    }
}

@Composable
fun RecoveryTypeScreen(viewModel: RecoveryTypeViewModel) {
    val data by viewModel.stateFlow.collectAsState()
    when (data) {
        RecoveryTypeViewState.EmptyState -> Unit
        is RecoveryTypeViewState.LoadedState -> {
            // Kotlin does not smart cast a delegated property, so data needs an explicit cast
            // here.
            val viewState = data as RecoveryTypeViewState.LoadedState
            // Keyed on Unit, the viewed action runs once each time this branch enters composition,
            // not on each new LoadedState.
            LaunchedEffect(Unit) { viewState.viewed.action() }
            RecoveryTypeContent(viewState)
        }
    }
}
