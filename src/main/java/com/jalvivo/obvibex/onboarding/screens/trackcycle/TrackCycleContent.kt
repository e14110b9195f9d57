/*
 * Renders the track-cycle onboarding step from a Loaded state, seeding a multi-select with the
 * state's selectedId and sending the user's choice back through the state's action flows. The Next
 * and Back buttons launch those suspend actions on a composition-scoped coroutine and pass the
 * current selection. The system back gesture triggers the same back action after a short delay,
 * throttled against the last accepted press.
 */
package com.jalvivo.obvibex.onboarding.screens.trackcycle

import androidx.activity.compose.BackHandler
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layout.insetsPadding
import androidx.compose.ui.res.stringResource
import app.ui.collection.rememberMultiSelectState

@Composable
fun TrackCycleContent(
    state: TrackCycleState.Loaded,
) {
    val scope = rememberCoroutineScope()
    val multiSelectState = rememberMultiSelectState(setOfNotNull(state.selectedId))
    OnboardingScreen(
        modifier = Modifier.insetsPadding(),
        title = stringResource(R.string.onboarding_track_cycle_title),
        description = stringResource(R.string.onboarding_track_cycle_subtitle),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        onNextClick = {
            scope.launch {
                // Next sends the first selected item as a non-null TrackCycle, as
                // nextButtonClicked's signature requires.
                state.nextButtonClicked.action(multiSelectState.selectedItems.first())
            }
        },
        onBackClick = {
            scope.launch {
                state.backButtonClicked.action(multiSelectState.selectedItems.firstOrNull())
            }
        },
        isBackEnabled = true,
        isNextButtonVisible = multiSelectState.isLimitReached,
    ) {
        TrackCycleCardContent(multiSelectState)
    }

    // Uptime of the last accepted back press, kept across recompositions; while it is null the
    // first press always passes.
    var lastViewTime: Long? by remember { mutableStateOf<Long?>(null) }
    BackHandler(enabled = true) {
        // Ignores repeated back presses within one second.
        val viewTime = SystemClock.uptimeMillis()
        // Example: after a press is accepted at 5000 ms, a press at 5800 is dropped, and one at
        // 6100 is accepted and becomes the new reference.
        if (lastViewTime == null || (viewTime - lastViewTime!!) > 1000) {
            lastViewTime = viewTime
            scope.launch {
                delay(200)
                state.backButtonClicked.action(multiSelectState.selectedItems.firstOrNull())
            }
        }
    }
}
