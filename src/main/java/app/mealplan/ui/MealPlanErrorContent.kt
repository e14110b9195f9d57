/*
 * Shows the meal-plan error screen for an Error state. Padding is widened for the bottom bar, and
 * ErrorState gets the state's error type plus a reload action tied to the handler.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.navigation.BottomNavigationHeight

internal class MealPlanErrorContent(
    private val errorState: Error,
    private val handler: MealPlanActionHandler,
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // Extra bottom space while the bottom bar is shown
        val contentPadding = padding + PaddingValues(
            bottom = if (errorState.showBottomBar) BottomNavigationHeight else 0.dp,
        )
        val modifier = Modifier.padding(contentPadding)

        ErrorState(
            errorType = errorState.errorType,
            modifier = modifier,
            onClick = remember(errorState, handler) {
                ReloadClickAction(
                    errorState = errorState,
                    handler = handler,
                )
            },
        )
    }
}
