package app.calorie.editmeal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealScreen

/**
 * The edit meal fragment's content: the screen for the holder's current view state, nothing while
 * no dish is open (the mapper's null). Written from the fragment's call.
 */
@Composable
fun EditMealContent(
    viewModel: EditMealStateHolder,
    viewModelFactory: EditMealFactory,
) {
    val viewState by viewModel.stateFlow.collectAsState()
    viewState?.let { CalorieTrackerEditMealScreen(it) }
}
