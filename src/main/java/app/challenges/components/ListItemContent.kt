/*
 * Renders one lazy-list row by looking up the props at the given index and showing them as an
 * active group challenge card. The index must lie within the list.
 */
package app.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.challenges.state.GroupChallengeListItemProps

class ListItemContent(
    private val items: List<GroupChallengeListItemProps>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        GroupChallengeActiveCard(items[index], null)
    }
}
