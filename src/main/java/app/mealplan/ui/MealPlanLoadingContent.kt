/*
 * Shows a full-screen loader for the Loading state, padded so it stays clear of the bottom bar
 * whenever that bar is visible.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loader.FullscreenLoader
import app.navigation.BottomNavigationHeight

internal class MealPlanLoadingContent(
    private val loadingState: Loading,
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // Extra bottom space while the bottom bar is shown
        val contentPadding = padding + PaddingValues(
            bottom = if (loadingState.showBottomBar) BottomNavigationHeight else 0.dp,
        )
        val modifier = Modifier.padding(contentPadding)

        // The Box fills the screen and only the loader carries the padding, so the padded loader
        // sits inside a full-size container.
        Box(Modifier.fillMaxSize()) {
            FullscreenLoader(
                modifier = modifier,
                visible = true
            )
        }
    }
}
