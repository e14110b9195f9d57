/*
 * Fills a lazy list with one row per record, handing the stored string to each RecordRow and
 * drawing a padded divider between neighbouring rows.
 */
package app.scales.weightrecords

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import divider.DividerLine

internal class RecordsActionLambda(
    private val records: List<MetricRecord>,
    private val strokeLoopFunction: String
) : (LazyListScope) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a LazyListScope content
     * lambda is expected.
     */
    override operator fun invoke(self: LazyListScope) {
        self.itemsIndexed(records) { index, record ->
            RecordRow(
                strokeLoopFunction,
                record
            )
            // Divider between rows, none after the last one
            if (index < records.lastIndex) {
                // With three records, dividers follow indexes 0 and 1 only.
                val modifier = Modifier.padding(vertical = 12.dp)
                DividerLine(
                    color = LocaleTheme.colors.dividerColor,
                    modifier = modifier
                )
            }
        }
    }
}
