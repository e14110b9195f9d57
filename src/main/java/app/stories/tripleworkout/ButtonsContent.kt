/*
 * Draws the story's action buttons in a column: an optional secondary button above a primary
 * button that is always there. Each click launches its suspend action on the caller's coroutine
 * scope, outside composition.
 */
package app.stories.tripleworkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ButtonsContent(
    private val state: TripleWorkoutStoriesViewState,
    private val scope: CoroutineScope
) {

    @Composable
    fun ColumnScope.content() {
        val secondaryButton = state.secondaryButton
        val primaryButton = state.primaryButton

        if (secondaryButton != null) {
            // Keyed on scope and button, so the lambda is rebuilt only when one of them changes;
            // with no secondary button, none is drawn.
            val onSecondaryClick: () -> Unit = remember(scope, secondaryButton) {
                { scope.launch { TopBarNavigationEffect(secondaryButton)() } }
            }
            IconButton(
                modifier = Modifier.testTag("storiesSecondaryButtonTestTag"),
                text = secondaryButton.text,
                onClick = onSecondaryClick
            )
        }

        // PrimaryButtonEffect reads state.primaryButton when it runs, not when this lambda is
        // built.
        val onPrimaryClick: () -> Unit = remember(scope, state) {
            { scope.launch { PrimaryButtonEffect(state)() } }
        }
        ButtonIcon(
            text = primaryButton.text,
            modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
            onClick = onPrimaryClick
        )
    }
}
