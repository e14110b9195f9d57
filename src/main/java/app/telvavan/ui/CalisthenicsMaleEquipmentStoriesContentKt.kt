/*
 * Fills a StoriesPage with the view state's page and three slot lambdas: toolbar, calorie block
 * and stories body. Every slot gets the same view state and one coroutine scope, so each can
 * launch suspend actions when clicked.
 */
package app.telvavan.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import app.theme.colorsLocal

@Composable
internal fun ProgramWorkoutsContent(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    // Tied to this composition, so coroutines launched from the slots are cancelled when it
    // leaves.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    StoriesPage(
        item = viewState.page,
        background = colorsLocal.current.backgroundSecondary,
        scrollState = scrollState,
        sharableToolbarContent = { ToolbarContent(viewState, scope) },
        calorieContent = { StoriesCalorieContent(viewState, scope) },
        storiesContent = { CalisthenicsMaleEquipmentStoriesContent(viewState, scope) },
    )
}
