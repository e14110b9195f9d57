/*
 * Draws the chip area for an animated-content slot. When the Boolean argument is true it collapses
 * to a 16 dp spacer. Otherwise it stacks a 12 dp gap, a lazy row of food-item chips and a 14 dp
 * gap. The row's items come from DishesLazyRowBuilder, which gets the same chips and the select
 * and remove callbacks unchanged.
 */
package calorie.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

internal class ChipsListContent(
    val chips: List<CalorieTrackerSearchViewState.FoodItem>,
    val onChipSelected: (CalorieTrackerSearchViewState.FoodItem) -> Unit,
    val onChipRemoved: (CalorieTrackerSearchViewState.FoodItem) -> Unit
) : @Composable (AnimatedContentScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: Boolean,
    ) {
        // Both branches leave vertical space, so switching the flag to false grows the area from
        // 16 dp to at least 62 dp (12 + 36 minimum row height + 14).
        if (p2) {
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Column {
                Spacer(modifier = Modifier.height(12.dp))
                val listState = rememberLazyListState()
                // Remembered without a key, so it starts as the chips of the first composition and
                // keeps the last list this effect accepted.
                val shownChips = remember { mutableStateOf(chips) }
                // Brings the row back to the first chip once the list changes.
                LaunchedEffect(chips) {
                    // Compares with ==, so a new list equal to the remembered one causes no
                    // scroll; on the first launch the two match and nothing happens.
                    if (shownChips.value != chips) {
                        shownChips.value = chips
                        listState.scrollToItem(0)
                    }
                }
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 36.dp)
                        .testTag("DishesChipsListTestTag"),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    content = DishesLazyRowBuilder(
                        chips,
                        onChipSelected,
                        onChipRemoved
                    )
                )
                Spacer(modifier = Modifier.height(14.dp))
            }
        }
    }
}
