/*
 * Collects the fragment view model's state flow as Compose state and renders each emitted state
 * with the fragment's analytics through ViewStateContent.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment

@Composable
fun WebContent(
    fragment: FitnessExercisePreviewFragment,
) {
    val state = fragment.viewModel.stateFlow.collectAsState().value
    ViewStateContent(state, fragment.analytics)
}
