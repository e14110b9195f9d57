/*
 * Draws the stories primary button, taking its label from the view state and launching that
 * button's own click action in the given scope when tapped.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ChairWorkoutsButtonsLambda(viewState: ChairWorkoutsMaleStoriesViewState, scope: CoroutineScope) {
    // The click lambda is remembered per scope and view state, so it is rebuilt only when either
    // changes.
    ButtonIcon(
        onClick = remember<() -> Unit>(scope, viewState) {
            { scope.launch(block = ThirdActionCoroutine(viewState)) }
        },
        modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
        text = viewState.primaryButton.text
    )
}
