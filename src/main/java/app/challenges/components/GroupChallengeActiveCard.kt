/*
 * Wraps one group challenge list item in a Column, giving the inner item full width, 20dp
 * horizontal and 8dp vertical padding, and a test tag for UI tests.
 */
package app.challenges.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.challenges.state.GroupChallengeListItemProps

@Composable
fun GroupChallengeActiveCard(
  props: GroupChallengeListItemProps,
  modifier: Modifier?
) {
  // A null modifier falls back to the empty Modifier.
  Column(modifier = modifier ?: Modifier) {
    GroupChallengeListItem(
      props,
      modifier =
        Modifier.fillMaxWidth()
          .padding(horizontal = 20.dp, vertical = 8.dp)
          .testTag(
            tag = "groupChallengeListItem"
          )
    )
  }
}
