/*
 * Draws the stories primary button with the view state's label and a test tag; a tap launches
 * StoriesThirdTapCoroutine in the given scope, which runs the primary button's action.
 */
package stories.militaryfemale

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ButtonsColumnLambda(
    scope: CoroutineScope,
    state: MilitaryFemaleStoriesViewState
) {
    ButtonIcon(
        text = state.primaryButton.text,
        modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
        onClick = {
            scope.launch {
                StoriesThirdTapCoroutine(state)
            }
        }
    )
}
