/*
 * Renders one date group of the weight history list. The date at the given index becomes the title
 * of a RowGroup, and each weight entry stored under that date becomes a tappable row.
 * weightHistoryItems gives the lazy list one such group per date key and passes along the key list
 * and a shared coroutine scope. Tapping a row launches WeightItemClickedEffect in that scope.
 */
package app.weightHistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import components.VerticalSpacer
import profile.DebouncedClick
import app.ui.components2.DividerPreview
import app.ui.components2.RowGroup
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.WeightHistoryItemContent(
    index: Int,
    items: List<String>,
    viewState: WeightHistoryViewState,
    scope: CoroutineScope,
) {
    // Index must be inside items; weightHistoryItems only passes 0 until dates.size.
    val date = items[index]

    RowGroup(modifier = Modifier.testTag("weightHistoryItem"), title = date) {
        // Requires the Available state. A date with no entry in weightData gives null here, so the
        // group draws only its title.
        val weightDataItems = (viewState as WeightHistoryViewState.Available).weightData[date]?.weightDataItems

        weightDataItems?.forEach { item ->
            TableRowLabeled(
                modifier = Modifier.testTag(item.source.name),
                leadingImage = painterResource(item.iconRes),
                title = item.weight,
                subtitle = item.day,
                trailingImage = painterResource(R.drawable.ic_chevron),
                onSelected = DebouncedClick({
                    // Launching in the passed scope keeps the suspend effect out of the
                    // composition itself.
                    scope.launch { WeightItemClickedEffect(viewState, item) }
                }, remember { mutableStateOf<Long?>(null) }),
            )

            // Dividers go only between rows, so a date with one entry shows none.
            if (item != weightDataItems.last()) {
                DividerPreview()
            }
        }
    }

    // A 24dp gap follows every group, including the last one.
    VerticalSpacer(Modifier, 24.dp)
}

/**
 * One item per date key of weightData, in the map's insertion order.
 */
internal fun LazyListScope.weightHistoryItems(
    viewState: WeightHistoryViewState.Available,
    scope: CoroutineScope,
) {
    val dates = viewState.weightData.keys.toList()
    // An empty weightData map produces zero list items.
    items(dates.size) { index ->
        WeightHistoryItemContent(index, dates, viewState, scope)
    }
}
