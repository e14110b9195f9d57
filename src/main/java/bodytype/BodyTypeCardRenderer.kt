/*
 * Builds the row renderer for body type cards. Each card reads whether it is selected from the
 * shared multi-select state and toggles that state when clicked.
 */
package bodytype

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainuser.models.BodyType

fun BodyTypeCardRenderer(
    listState: MultiSelectState<BodyType>
): @Composable RowScope.(BodyTypeItem) -> Unit = { item ->
    val (bodyType, image, name, icon) = item
    BodyTypeCard(
        modifier = Modifier.testTag("BodyTypeCard%sTestTag".format(bodyType.id)).weight(
            1.0f,
            fill = true,
        ),
        title = name,
        icon = icon,
        image = painterResource(id = image),
        selected = listState.selectedItems.contains(bodyType),
        onClicked = remember(listState, item) {
            {
                // The handler is remembered per listState and item, so recompositions reuse it
                // until either changes. Each click toggles this item's body type in or out of the
                // selection.
                listState.toggleItem(item.bodyType)
            }
        }
    )
}
