/*
 * Builds the bottom-button slot for the stories page: one icon button that shows the primary
 * button text.
 */
package app.mealplan.stories

import actions.invoke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the content lambda instead of composing directly, so the caller can pass it to
 * ButtonsColumn.
 */
internal fun Column(
    state: MealPlanStoriesViewState,
    scope: CoroutineScope,
): @Composable ColumnScope.() -> Unit {
    return {
        ButtonIcon(
            text = state.primaryButton.text,
            modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
            onClick = { scope.launch { state.primaryButton.onClick() } },
        )
    }
}
