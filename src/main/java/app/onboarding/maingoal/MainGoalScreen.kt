/*
 * Renders the main-goal onboarding step and routes its clicks, through a remembered coroutine
 * scope, to the suspend actions carried by the Loaded state. MainGoalScreen collects the store's
 * state flow, shows MainGoalContent only for Loaded, and fires the viewed action; Empty renders
 * nothing. The onLongClick path either launches the notification permission request or advances
 * with the first selected goal. When the request is answered, the permission callback reports the
 * result and then advances the same way.
 */
package app.onboarding.maingoal

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MainGoalContent(
    state: MainGoalViewState.Loaded
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded with the stored goal, or with an empty set when none is stored, since setOfNotNull
    // drops a null selection.
    val stateOneSelection = rememberMultiSelectState<MainGoal>(setOfNotNull(state.selected))
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Runs once the permission dialog is answered; it expects at least one selected item,
        // because first() throws on an empty selection.
        rememberPermissionState(permission = android.Manifest.permission.POST_NOTIFICATIONS) { granted: Boolean ->
            coroutineScope.launch {
                state.permissionTap.action(granted)
                state.nextButtonClicked.action(stateOneSelection.getSelectedItems().first())
            }
        }
    } else {
        // Below API 33 the state is null, so the checks below read it as neither denied nor
        // granted.
        null
    }

    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_main_goal_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        items = state.items,
        onClick = { coroutineScope.launch { state.backButtonClicked.action(stateOneSelection.getSelectedItems().firstOrNull()) } },
        onLongClick = {
            coroutineScope.launch {
                // The permission is requested only while it has been neither granted nor denied
                val isDenied = (permissionState?.status as? PermissionStatus.Denied)?.shouldShowRationale == true
                val isGranted = permissionState?.status?.isGranted == true
                // Example: on a first visit the status is Denied without a rationale, so isDenied
                // is false and the request is launched; once a rationale applies, the step
                // advances directly.
                if (!isDenied && !isGranted && state.showNotificationPermission) {
                    permissionState?.launchPermissionRequest()
                } else {
                    state.nextButtonClicked.action(stateOneSelection.getSelectedItems().first())
                }
            }
        },
        visible = stateOneSelection.isLimitReached,
    ) { item ->
        MainGoalItemRow(item = item as MainGoalItem, selectionState = stateOneSelection)
    }
}

@Composable
fun MainGoalScreen(
    viewModel: MainGoalStore
) {
    val state by viewModel.stateFlow.collectAsState()

    when (val currentState = state) {
        is MainGoalViewState.Loaded -> {
            MainGoalContent(currentState)
            // Keyed on Unit, so viewed runs once each time this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                currentState.viewed.action()
            }
        }
        MainGoalViewState.Empty -> {}
    }
}
