/*
 * Builds the composable for the stories primary button. It shows the label from state and, on
 * click, launches PrimaryButtonAction for that state on the given scope.
 */
package solmelin.stories

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import buttons.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun StoriesPrimaryButtonLambda(
    state: SolmeLinStoriesViewState,
    scope: CoroutineScope
): @Composable () -> Unit = {
    PrimaryButton(
        text = state.primaryButton.text,
        modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
        onClick = remember(scope, state) {
            {
                // The remembered lambda is keyed on scope and state, so recomposition keeps the
                // same click lambda until one of them changes.
                scope.launch {
                    PrimaryButtonAction(state)()
                }
                Unit
            }
        }
    )
}
