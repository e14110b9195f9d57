package app.weightHistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.layout.VerticalSpacer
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
    // items holds the date keys of weightData, so index must be within its bounds.
    val date = items[index]

    RowGroup(modifier = Modifier.testTag("weightHistoryItem"), sectionTitle = date) {
        // The cast assumes Available. A date with no entry yields null, leaving a section title
        // with no rows.
        val weightDataItems = (viewState as WeightHistoryViewState.Available).weightData[date]?.weightDataItems

        weightDataItems?.forEach { item ->
            TableRowLabeled(
                modifier = Modifier.testTag(item.source.name),
                leadingImage = painterResource(item.iconRes),
                title = item.weight,
                description = item.day,
                trailingImage = painterResource(R.drawable.ic_chevron),
                onClick = rememberDebouncedClickHandler {
                    // launch is needed because the click callback cannot suspend.
                    scope.launch { WeightItemClickedEffect(viewState, item) }
                },
            )

            // A divider goes between rows only, never after the final row.
            if (item != weightDataItems.last()) {
                DividerPreview()
            }
        }
    }

    VerticalSpacer(Modifier, 24)
}
