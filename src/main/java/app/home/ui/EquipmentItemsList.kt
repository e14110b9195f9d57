/*
 * Lays out a vertical list of equipment rows, one per name, in a narrow column with 8dp between
 * rows.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.carousel.CheckListRow as EquipmentItemCard

@Composable
internal fun EquipmentItemsList(
    equipmentItems: List<String>,
    modifier: Modifier = Modifier,
) {
    // width(IntrinsicSize.Min) sizes the column to the largest minimum width among its rows,
    // within the widthIn limits. If the rows need 100dp the column is still 120dp, and if they
    // need 200dp it is held to 146dp. The padding sits outside these bounds.
    Column(
        modifier = modifier
            .padding(start = 20.dp, top = 40.dp)
            .widthIn(min = 120.dp, max = 146.dp)
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every row gets the same test tag, so tests match the rows as a group. An empty list
        // draws no rows.
        equipmentItems.forEach { equipmentName ->
            EquipmentItemCard(
                equipmentName,
                Modifier.testTag("EquipmentItemCardTestTag")
            )
        }
    }
}
