/*
 * Renders entry i of items as a GroupChallengeActiveCard with no modifier; the LazyItemScope
 * parameter is ignored, and i must be a valid index.
 */
package app.challenges.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.challenges.state.GroupChallengeListItemProps
import app.compose4.ComposeFunction4

class GroupChallengeItemContent(
  val items: List<GroupChallengeListItemProps>
) : ComposeFunction4<LazyItemScope, Int, Unit> {
  @Composable
  override operator fun invoke(item: LazyItemScope, i: Int) {
    GroupChallengeActiveCard(
      items[i],
      null
    )
  }
}
