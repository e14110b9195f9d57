/*
 * Draws the story buttons into a column: an optional secondary button followed by the primary
 * button. Each click handler is an action object held by remember, keyed on the scope and on the
 * piece of state it uses.
 */
package app.stories3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.scopeactions.StoryScopeAction
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import kotlinx.coroutines.CoroutineScope

/** A function that draws content of story buttons */
class StoryButtonsContent(
    private val state: GymFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : @Composable (ColumnScope) -> Unit {

  @Composable
  override fun invoke(col: ColumnScope) {
      // The secondary button appears only when state.secondaryButton is non-null. Its handler is
      // keyed on that action, so a different secondary action yields a new handler.
      state.secondaryButton?.let { secondaryAction ->
        val onSecondaryClick = remember(scope, secondaryAction) { SecondaryButtonAction(scope, secondaryAction) }
        IconButton(
          modifier = Modifier.testTag("storiesSecondaryButtonTestTag"),
          text = secondaryAction.text,
          onClick = onSecondaryClick,
        )
      }
      // The primary button is always drawn. Its handler is rebuilt only when scope or state
      // changes, and the test tags let UI tests find each button.
      val onPrimaryClick = remember(scope, state) { StoryScopeAction(1, scope, state) }
      ButtonIcon(
        text = state.primaryButton.text,
        modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
        onClick = onPrimaryClick,
      )
  }
}
