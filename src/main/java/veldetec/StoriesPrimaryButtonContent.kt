/*
 * Shows the stories primary button with the state's text and a test tag. A click launches
 * PrimaryActionCoroutine in the given scope, using the state captured when the lambda was
 * remembered.
 */
package veldetec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import app.ui.buttons.ButtonIcon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun StoriesPrimaryButtonContent(
    scope: CoroutineScope,
    state: AiCalorieTrackerStoriesViewState
) {
    ButtonIcon(
        text = state.primaryButton.text,
        modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
        onClick = remember(scope, state) {
            { scope.launch { PrimaryActionCoroutine(state) } }
        },
    )
}
