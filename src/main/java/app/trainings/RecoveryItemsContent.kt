/*
 * Lazy-list item that renders the card for items[index] and makes it clickable. The click handler
 * is remembered and keyed on the scope and the item.
 */
package app.trainings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import app.trainings.LaunchInScopeAction as RecoveryItemClick

@Composable
fun LazyItemScope.RecoveryItemsContent(
    items: ArrayList<CollectionItemProps>,
    scope: CoroutineScope,
    index: Int,
) {
    // The index must lie within items; any other value makes get throw.
    val item = items.get(index)
    val onClick = remember(scope, item) { RecoveryItemClick(scope, item) }
    CollectionCardContent(
        item = item,
        modifier = Modifier.clickable(onClick = onClick).testTag("recoveryItemTestTag")
    )
}
