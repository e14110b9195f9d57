/*
 * Draws the completed-workout screen from the store's state flow: the loaded layout for a Loaded
 * state, and a fullscreen loader shown only while the state is Loading. The loaded layout keeps a
 * coroutine scope and a remembered shown flag for the feedback sheet. Every click or dismissal
 * launches its state action in that scope. The sheet's content gets the same scope, flag and
 * state.
 */
package app.trainings.completed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import app.loader.FullscreenLoader
import app.theme.LocaleTheme
import app.ui.buttons.ButtonText
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The completed-workout screen over its store: the workout's name and summary rows, the finish
 * button, and the feedback sheet (WorkoutCompletedBottomSheetContent; a dismissal cancels it).
 */
@Composable
internal fun WorkoutCompletedScreen(store: WorkoutCompletedStateStore) {
    // Reading the collected state's value here makes the screen recompose on each new emission of
    // the store's flow.
    val viewState = store.stateFlow.collectAsState().value
    // Only a Loaded state builds the content, so any other state leaves just the loader call
    // below.
    if (viewState is WorkoutCompletedViewState.Loaded) {
        WorkoutCompletedLoaded(viewState)
    }
    FullscreenLoader(visible = viewState is WorkoutCompletedViewState.Loading)
}

@Composable
private fun WorkoutCompletedLoaded(state: WorkoutCompletedViewState.Loaded) {
    val scope = rememberCoroutineScope()
    // Starts true, so the feedback sheet opens as soon as the loaded layout first composes; the
    // unkeyed remember keeps the flag across later Loaded states.
    val feedbackShown = remember { mutableStateOf(true) }
    // Keyed on Unit, so viewed runs once each time the loaded layout enters composition, not again
    // when a new Loaded state arrives.
    LaunchedEffect(Unit) { state.viewed.action() }
    Column(
        modifier = Modifier.fillMaxSize().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = state.workoutName,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocaleTheme.colors.textPrimary,
            style = LocaleTheme.typography.subtitledTitle,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The summary object is rebuilt only when the state changes, not on every recomposition.
        with(remember(state) { WorkoutCompletedSummaryContent(state) }) { invoke() }
        Spacer(modifier = Modifier.height(24.dp))
        ButtonText(
            text = stringResource(R.string.active_workout_completed_finish),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = { scope.launch { state.finishWorkoutClicked.action() } },
        )
    }
    // A dismissal lowers the flag before launching the cancel action, so the sheet closes without
    // waiting for that action.
    BottomSheet(
        visible = feedbackShown.value,
        onDismissRequest = {
            feedbackShown.value = false
            scope.launch { state.workoutFeedbackCancelled.action() }
        },
    ) {
        with(WorkoutCompletedBottomSheetContent(scope, feedbackShown, state)) { invoke() }
    }
}
