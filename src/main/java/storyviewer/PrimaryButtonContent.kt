/*
 * Draws the stories' primary button from the state's text under a fixed test tag; each tap
 * launches the state's suspend click action in the caller's scope.
 */
package storyviewer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import buttons.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun PrimaryButtonContent(
  scope: CoroutineScope,
  viewState: TaiChiMaleStoriesViewState,
) {
  PrimaryButton(
    text = viewState.primaryButton.text,
    modifier = Modifier
      .testTag("storiesPrimaryButtonTestTag"),
    onClick = {
      scope.launch {
        viewState.primaryButton.onClick.action()
      }
    },
  )
}
