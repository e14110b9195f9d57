/*
 * Renders one equipment row of a lazy list: it takes the props at the item index, puts a 12 dp gap
 * above them, and passes the row a provider of the fixed index plus the total item count.
 */
package app.caltatix

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import equipment.preview.EquipmentItem
import equipment.preview.EquipmentItemProps

internal class EquipmentItemContent(
    private val index: Int,
    private val itemCount: Int,
    private val equipmentItems: List<EquipmentItemProps>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        val item = equipmentItems[itemIndex]
        Spacer(modifier = Modifier.height(12.dp))
        // The test tag ends with the item index, so index 3 gives
        // workout_preview_equipment_item_test_tag3.
        EquipmentItem(
            item,
            remember(index) { IntValueProvider(index) },
            itemCount,
            Modifier.padding(horizontal = 20.dp).testTag(
                "workout_preview_equipment_item_test_tag%d".format(
                    itemIndex,
                )
            ),
        )
    }
}
