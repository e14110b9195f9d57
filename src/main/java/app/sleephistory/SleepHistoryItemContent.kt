/*
 * Adds one lazy list item per daily sleep history entry, keyed by its formatted date range, and
 * renders each as a titled group with one labeled row per sleep data item. Each row picks a
 * leading icon by data source and shows the time range upper-cased for the current locale. Its
 * click handler ignores repeat clicks within one second, then reports the item through the view
 * state in the given scope.
 */
package app.sleephistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.ui.components2.DividerPreview
import app.ui.components2.RowGroup
import app.ui.components2.TableRowLabeled
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase

internal fun LazyListScope.sleepHistoryItems(
    items: List<DailySleepHistoryProps>,
    scope: CoroutineScope,
    viewState: SleepHistoryViewState
) {
    // Keys must be unique across the list, so two entries with the same formatted date range would
    // collide, and Compose lazy lists reject duplicate keys.
    items(items, key = { it.formattedDateRange }) { item ->
        RowGroup(title = item.formattedDateRange, modifier = Modifier.testTag("sleepHistoryItem")) {
            // Each row remembers its own last-click time inside this loop, so the one-second
            // debounce applies per row, not across rows.
            item.sleepDataItems.forEachIndexed { rowIndex, sleepDataItem ->
                TableRowLabeled(
                    title = sleepDataItem.formattedDuration,
                    modifier = Modifier.testTag(sleepDataItem.source.name),
                    subtitle = sleepDataItem.formattedTimeRange.toUpperCase(LocaleList.current),
                    leadingImage = painterResource(
                        when (sleepDataItem.source) {
                            // MANUAL and BLE_DEVICE get their own icons, and any other source
                            // falls back to the generic device icon.
                            HealthDataPointSource.MANUAL -> R.drawable.ic_edit
                            HealthDataPointSource.BLE_DEVICE -> R.drawable.ic_ft_2px
                            else -> R.drawable.ic_device
                        }
                    ),
                    trailingIcon = painterResource(R.drawable.ic_chevron),
                    onSelected = ClickDebounceAction(remember { mutableStateOf<Long?>(null) }, scope, viewState, sleepDataItem)
                )
                // Dividers go only between rows: with three items, indexes 0 and 1 get one, and
                // index 2, the last index, does not.
                if (rowIndex < item.sleepDataItems.lastIndex) DividerPreview()
            }
        }
        // Every day's group, including the last, is followed by a 24 dp gap.
        Spacer(Modifier.height(24.dp))
    }
}
