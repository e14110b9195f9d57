/*
 * Lays out one or two value pickers side by side in a centered row, for the expanded part of a
 * picker field.
 */
package app.ui.compose9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor
import app.commonui.elements.ValuePicker

@Composable
internal fun ColumnScope.PickerAnimatedContent(
    primaryItems: List<String>,
    primaryTitle: String,
    primaryOnSelect: (String) -> Unit,
    secondaryItems: List<String>,
    secondaryTitle: String?,
    secondaryOnSelect: (String) -> Unit,
) {
    // The fixed 168dp height keeps the row the same height whether one picker or two are shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .height(168.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Both pickers use the opaque border divider color and pass each selected string on to
        // their callback.
        ValuePicker(
            items = primaryItems,
            title = primaryTitle,
            onSelect = { primaryOnSelect(it) },
            dividerColor = PickerDividerColor.BorderOpaque,
        )
        // The spacer and the second picker appear only for a non-empty secondaryItems list, and a
        // null secondaryTitle is passed through as it is.
        if (secondaryItems.isNotEmpty()) {
            Spacer(modifier = Modifier.width(20.dp))
            ValuePicker(
                items = secondaryItems,
                title = secondaryTitle,
                onSelect = { secondaryOnSelect(it) },
                dividerColor = PickerDividerColor.BorderOpaque,
            )
        }
    }
}
