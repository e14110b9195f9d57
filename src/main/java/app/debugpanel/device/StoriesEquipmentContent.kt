/*
 * Builds a stories page with three equipment cells in a weighted grid: mat and bands share the top
 * row and dumbbells start the bottom row.
 */
package app.debugpanel.device

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.stories5.EquipmentComponents.EquipmentItem
import app.stories.ui.adaptiveDp
import com.jalvivo.workoutme.R

/**
 * Stories page listing the home gym equipment in two rows of two cells.
 */
@Composable
fun ColumnScope.StoriesEquipmentContent() {
    // Top padding comes from adaptiveDp given 36.dp and 40.dp; side padding stays at 20.dp.
    val topPadding = adaptiveDp(36.dp, 40.dp)
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = topPadding, end = 20.dp)
            .fillMaxWidth()
    ) {
        // Test tags run EquipmentItemTestTag0 to EquipmentItemTestTag3 in reading order, the last
        // on the empty cell.
        Row {
            // Equal weights split the width left after the 8.dp spacer between both cells.
            EquipmentItem(
                R.string.home_gym_stories_equipment_item_1,
                R.drawable.img_stories_equipment_mat,
                Modifier.weight(1f).testTag("EquipmentItemTestTag%d".format(0))
            )
            Spacer(Modifier.width(8.dp))
            // Only this cell passes a fourth argument, false.
            EquipmentItem(
                R.string.stories_home_gym_equipment_bands,
                R.drawable.img_stories_equipment_bands,
                Modifier.weight(1f).testTag("EquipmentItemTestTag%d".format(1)),
                false
            )
        }
        Spacer(Modifier.height(16.dp))
        // For row width W, each top cell is (W − 8.dp)/2 but this one is W/2, so it is 4.dp wider.
        Row {
            EquipmentItem(
                R.string.home_gym_stories_equipment_item_2,
                R.drawable.img_stories_equipment_dumbbells,
                Modifier.weight(1f).testTag("EquipmentItemTestTag%d".format(2))
            )
            // Empty cell keeping the single item at half width
            Spacer(Modifier.weight(1f).testTag("EquipmentItemTestTag%d".format(3)))
        }
    }
}
