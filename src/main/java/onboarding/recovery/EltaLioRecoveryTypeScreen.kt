/*
 * Shows the recovery type picker once the store holds a loaded state, reporting the view a single
 * time and laying out selectable cards. One remembered selection holder is shared by the cards and
 * both button handlers, which launch their actions on the composition's coroutine scope.
 */
package onboarding.recovery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import dormevia.EltaLioRecoveryType
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.workoutme.R

@Composable
fun EltaLioRecoveryTypeScreen(viewModel: RecoveryViewStateStore) {
    val stateFlow = viewModel.stateFlow
    // Reading value recomposes on each new state; non-loaded states render nothing.
    val state = stateFlow.collectAsState().value
    if (state is RecoveryViewState.LoadedState) {
        // Keyed on Unit, so viewed fires once while this branch stays composed.
        LaunchedEffect(Unit) {
            state.viewed.action()
        }
        EltaLioRecoveryTypeContent(state)
    }
}

@Composable
fun EltaLioRecoveryTypeContent(viewState: RecoveryViewState.LoadedState) {
    val coroutineScope = rememberCoroutineScope()
    val selection = rememberMultiSelectState(viewState.selectedIds, singleSelect = false)
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_recovery_title),
        nextButtonText = stringResource(R.string.onboarding_next),
        items = viewState.items,
        visible = selection.isLimitReached,
        onClick = RecoveryTypesSelectedEffect(coroutineScope, viewState, selection),
        onLongClick = RecoveryTypesChangedEffect(coroutineScope, viewState, selection),
        itemContent = { item -> EltaLioCardItem(selection = selection)(this, item as EltaLioRecoveryType) }
    )
}
