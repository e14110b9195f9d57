/*
 * Fills a lazy row with one ActivityIcon per activity. When showFooter is set, it then adds a
 * trailing MemberCountBadge for owner.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyRowContent(
    private val owner: Int,
    private val items: List<Activity>,
    private val showFooter: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = items
        // With a null key, items are keyed by position. Their content types come from
        // ActivityLookup over the same list.
        scope.items(
            count = list.size,
            key = null,
            contentType = ActivityLookup(list)
        ) { index ->
            val activity = list[index]
            ActivityIcon(activity)
        }
        if (showFooter) {
            scope.item {
                MemberCountBadge(Modifier.padding(end = 8.dp).width(70.dp), owner)
            }
        }
    }
}
