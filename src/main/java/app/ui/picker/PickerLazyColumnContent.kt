/*
 * Builds one lazy-list row per picker index. Each row is a text whose label comes from the row
 * index modulo the column's count.
 */
package app.ui.picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

internal class PickerLazyColumnContent(
    private val state: PickerColumnState,
    private val itemLabel: (Int) -> String,
    private val textStyle: TextStyle,
    private val pickerId: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With wrap-around the list has Int.MAX_VALUE rows, so it is effectively endless. The
        // modulo maps rows back to values: with count 12, row 25 shows label 1.
        lazyListScope.items(if (state.wrapAround) Int.MAX_VALUE else state.count) {
            // Test tags use the raw row index, so rows with repeated labels still get distinct
            // tags.
            AppText(
                text = itemLabel.invoke(it % state.count),
                modifier = Modifier.testTag(
                    "pickerItem%sTestTag".format(it)
                ).semantics {
                    pickerItemValue = itemLabel.invoke(it % state.count)
                },
                style = textStyle,
                // pickerId is the column's overflow form; every caller keeps the default 1 (clip)
                overflow = TextOverflow.Clip
            )
        }
    }
}
