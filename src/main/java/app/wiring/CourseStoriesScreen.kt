/*
 * Draws the course stories screen from the store's state flow by remembering the last childhood
 * trauma or attachment style view state and drawing that course's content. A null or unrelated
 * emission leaves the remembered state unchanged, so the previous content stays on screen. Before
 * any course state arrives the remembered value is null and EmptyState is drawn.
 */
package app.wiring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.consent.ui.ChildhoodTraumaStoriesContent
import app.consent.ui.ChildhoodTraumaStoriesViewState
import solmelin.stories.SolmeLinStoriesContent
import solmelin.stories.SolmeLinStoriesViewState
import com.jalvivo.obvibex.storiescore.ui.EmptyState
import calorie.stories.UiState

@Composable
fun CourseStoriesScreen(viewModel: CourseStoriesStore) {
    val uiState = viewModel.stateFlow.collectAsState().value
    var state: UiState? by remember { mutableStateOf(null) }
    when (uiState) {
        is ChildhoodTraumaStoriesViewState,
        is SolmeLinStoriesViewState -> {
            state = uiState
        }
        else -> Unit
    }
    when (val tempState = state) {
        is ChildhoodTraumaStoriesViewState -> ChildhoodTraumaStoriesContent(tempState)
        is SolmeLinStoriesViewState -> SolmeLinStoriesContent(tempState)
        else -> EmptyState()
    }
}
