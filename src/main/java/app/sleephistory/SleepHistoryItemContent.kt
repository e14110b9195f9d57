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
import table.TableRowGroup
import table.TableRowLabeled

internal fun LazyListScope.sleepHistoryItems(
    items: List<DailySleepHistoryProps>,
    scope: CoroutineScope,
    viewState: SleepHistoryViewState
) {
    // Lazy list keys must be unique; two groups with the same formattedDateRange would fail at
    // runtime.
    items(items, key = { it.formattedDateRange }) { item ->
        TableRowGroup(title = item.formattedDateRange, modifier = Modifier.testTag("sleepHistoryItem")) {
            // remember is called per row position, so each row keeps its own last-click time while
            // this group stays composed.
            item.sleepDataItems.forEachIndexed { rowIndex, sleepDataItem ->
                TableRowLabeled(
                    keyText = sleepDataItem.formattedDuration,
                    modifier = Modifier.testTag(sleepDataItem.source.name),
                    value = net.bytebuddy.asm.c_2.b(w4.d_2.a, sleepDataItem.formattedTimeRange),
                    startIcon = painterResource(
                        when (sleepDataItem.source) {
                            // Only MANUAL and BLE_DEVICE get their own icons; every other source
                            // shares ic_device.
                            HealthDataPointSource.MANUAL -> R.drawable.ic_edit
                            HealthDataPointSource.BLE_DEVICE -> R.drawable.ic_ft_2px
                            else -> R.drawable.ic_device
                        }
                    ),
                    endIcon = painterResource(R.drawable.ic_chevron),
                    onClick = ClickDebounceAction(remember { mutableStateOf<Long?>(null) }, scope, viewState, sleepDataItem)
                )
                // Dividers go only between rows; a single row or empty list gets none.
                if (rowIndex < item.sleepDataItems.lastIndex) DividerPreview()
            }
        }
        // Inside the item, so the gap scrolls with its group.
        Spacer(Modifier.height(24.dp))
    }
}
