package app.carousel

import app.render.composeBody
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Vertical list of equipment items, each shown as a check row.
 */
@Composable
fun EquipmentList(items: List<String>, modifier: Modifier) {
    // Width stays between 120dp and 146dp. IntrinsicSize.Min sizes the column to its rows' minimum
    // width, so the full-width rows all match.
    Column(
        modifier = modifier.widthIn(min = 120.dp, max = 146.dp).width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // All rows share one test tag, so tests find them as a group. An empty list gives an empty
        // column.
        items.forEach { item ->
            CheckListRow(
                itemText = item,
                modifier = Modifier.testTag("EquipmentItemCardTestTag")
            )
        }
    }
}

/** The equipment list in the compiled form its lambda (`TagListLambda`) calls: the flags and Composer first. */
fun EquipmentList(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, items: List<String>) =
    composer.composeBody { EquipmentList(items, modifier) }
