/*
 * Lays out the history entries as one visually grouped card inside a LazyColumn. Each entry adds
 * two lazy items: first a clickable row whose corners depend on its position, then either a
 * divider or, after the last entry, a bottom spacer. The row subtitle is a formatted string that
 * combines the entry's duration and calories text.
 */
package customactivity.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import resources.getString
import rows.HistoryItemRow
import spacer.BottomSpacer

internal class HistoryRowGroup(
    private val state: HistoryViewState.Content,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The row key joins index and id, so entries that share an id still get distinct keys,
            // while the second item of each pair has no key. An empty list emits no items at all,
            // not even the spacer.
            state.entries.forEachIndexed { index, item ->
                item(key = "${index}_${item.id}") {
                    // Only the outer rows of the group get rounded corners
                    val shape = if (state.entries.size == 1) {
                        // With three entries, index 0 rounds the top, index 1 stays square and
                        // index 2 rounds the bottom. A single entry rounds all four corners.
                        RoundedCornerShape(size = 12.dp)
                    } else if (index == 0) {
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    } else if (index == state.entries.lastIndex) {
                        RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                    } else {
                        RoundedCornerShape(size = 0.dp)
                    }

                    // The remembered click timestamp is created inside each row's item, so every
                    // row keeps its own value across recompositions.
                    HistoryItemRow(
                        modifier = Modifier.clip(shape),
                        title = item.title,
                        subtitle = getString(
                            R.string.custom_activity_duration_and_calories,
                            item.durationsFormatted,
                            item.caloriesFormatted
                        ),
                        icon = painterResource(R.drawable.ic_chevron),
                        iconTint = LocalAppColors.current.iconSecondary,
                        backgroundColor = LocalAppColors.current.backgroundSecondary,
                        onClick = ThrottledItemClickAction(
                            remember { mutableStateOf<Long?>(null) },
                            scope,
                            item
                        )
                    )
                }

                item {
                    // A divider follows every row except the last one
                    if (index != state.entries.lastIndex) {
                        val dividerBackground = LocalAppColors.current.backgroundSecondary
                        // drawBehind fills the full width with the row background before the
                        // horizontal padding insets the line, so the 16dp gaps at each end match
                        // the rows rather than the screen.
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .drawBehind { drawRect(dividerBackground) }
                                .padding(horizontal = 16.dp),
                            color = LocalAppColors.current.divider
                        )
                    } else {
                        BottomSpacer(Modifier, 112)
                    }
                }
            }
        }
    }
}
