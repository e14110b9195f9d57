/*
 * Renders the collection at a given lazy-list index as clickable content. Each item slot remembers
 * its own nullable click timestamp across recompositions and passes it, with the coroutine scope
 * and the item, to the click action.
 */
package app.trainings

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.draw.withResourceId
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.structuralEqualityPolicy

class CollectionItemRenderer(
    private val items: List<CollectionItemProps>,
    private val handler: kotlinx.coroutines.CoroutineScope
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            val item = items[index] as CollectionItemProps
            val clickTimestamp = remember { mutableStateOf<Long?>(null, structuralEqualityPolicy()) }
            val itemModifier = Modifier.clickable(
                onClick = ThrottledClickAction(clickTimestamp, handler, item)
            )

            // The test tag uses the item id, not the index: id 7 gives collectionItem7TestTag,
            // while withResourceId receives the index.
            CollectionContent(
                collection = item,
                modifier = itemModifier.testTag(String.format("collectionItem%dTestTag", item.id))
                    .withResourceId(index)
            )
        }
    }
}
