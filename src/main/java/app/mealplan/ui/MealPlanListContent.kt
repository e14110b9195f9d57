/*
 * Renders the loaded meal-plan list as a LazyColumn whose items come from a
 * LazyColumnContentBuilder fed the Loaded state and the action handler. Padding grows when the
 * bottom bar is shown, and a fixed bottom margin is added.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.navigation.BottomNavigationHeight

internal class MealPlanListContent(
    private val state: Loaded,
    private val handler: MealPlanActionHandler,
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // Extra bottom space while the bottom bar is shown
        val screenPadding = padding + PaddingValues(
            bottom = if (state.showBottomBar) BottomNavigationHeight else 0.dp,
        )
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("mealListTestTag"),
            contentPadding = screenPadding + PaddingValues(bottom = 24.dp),
            content = remember(state, handler) {
                LazyColumnContentBuilder(
                    state = state,
                    handler = handler,
                )
            }
        )
    }
}
