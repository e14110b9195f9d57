/*
 * Lists the step entries stored under one day label. Each entry becomes a table row with its
 * formatted count, source icon and time, and dividers go between rows. A tap on a row goes through
 * a debounced handler that submits the entry's ids and source.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.formatNumber

@Composable
internal fun ColumnScope.StepsHistoryRowGroup1(
    viewState: StepStatisticsViewState,
    label: String,
    scope: CoroutineScope
) {
    // The cast throws unless the state is Available. A label missing from stepData gives an empty
    // list and no rows.
    val items = (viewState as StepStatisticsViewState.Available).stepData[label]?.stepsDataItems ?: emptyList()

    items.forEach { item ->
        TableRowLabeled(
            modifier = Modifier.testTag(item.source.name),
            title = formatNumber(item.stepsCount),
            leadingImage = painterResource(item.iconRes),
            subtitle = item.time,
            trailingIcon = painterResource(R.drawable.ic_chevron),
            onSelected = BodyFatDataMiddlewareImpl(remember { mutableStateOf<Long?>(null) }, scope, viewState, item),
        )

        // Each item is compared with the last by equality, so no divider is drawn after the final
        // row.
        if (item != items.last()) {
            DividerPreview()
        }
    }
}
