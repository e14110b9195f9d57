/*
 * Renders the AI calorie tracker stories from the view model's state. A remembered flag records
 * whether a non-null state has ever arrived. EmptyState is drawn only before that point, so a
 * later null state draws nothing instead of the placeholder.
 */
package calorie.stories

import veldetec.AiCalorieTrackerStoriesContent
import veldetec.AiCalorieTrackerStoriesViewState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.storiescore.ui.EmptyState

@Composable
fun CalorieTrackerStoriesScreen(
  viewModel: CalorieTrackerStoriesViewModel
) {
  val isInitialized = remember { mutableStateOf(false) }
  val viewState = viewModel.stateFlow.collectAsState().value
  if (viewState != null) {
    isInitialized.value = true
  }
  when (viewState) {
    is AiCalorieTrackerStoriesViewState -> AiCalorieTrackerStoriesContent(viewState)

    else -> {
      if (!isInitialized.value) {
        EmptyState()
      }
    }
  }
}
