/*
 * Shows the workout feedback dialog inside a bottom sheet. It reports that feedback was viewed,
 * then gives feedbackDialog a remembered WebViewFactory built from the scope, boolean state and
 * loaded state.
 */
package app.trainings.completed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.trainings.completed.FeedbackSelectedHandler as WebViewFactory
import app.designsystem.bottomsheet.BottomSheetScope
import kotlinx.coroutines.CoroutineScope

internal class WorkoutCompletedBottomSheetContent(
    private val store: CoroutineScope,
    private val router: MutableState<Boolean>,
    private val state: WorkoutCompletedViewState.Loaded,
) {
    @Composable
    operator fun BottomSheetScope.invoke() {
        // Keyed on Unit, so this runs once each time the content enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) { state.workoutFeedbackViewed.action() }
        // Rebuilt only when store or state changes.
        val onFeedback = remember(store, state) { WebViewFactory(store, router, state) }
        feedbackDialog(onFeedback)
    }
}
