/*
 * Draws a read-only dropdown inside an exposed dropdown menu box for choosing which metric's
 * records are shown. The field shows the selected metric's label and anchors the menu. The shared
 * expanded flag drives both the trailing arrow and the menu's visibility. Each metric in the
 * loaded state becomes an item whose click goes to a ResetStateAction built from that item and
 * both states.
 */
package app.scales.weightrecords

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
internal fun ExposedDropdownMenuBoxScope.RecordsDropdownBox(
    selectedMetric: MutableState<MetricRecords>,
    expanded: MutableState<Boolean>,
    state: WeightRecordsViewState.Loaded
) {
    val text = stringResource(selectedMetric.value.metric.labelRes)

    // The PrimaryNotEditable anchor lets a tap on the field toggle the menu. The field is
    // read-only, so onValueChange does nothing.
    TextField(
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth(),
        value = text,
        onValueChange = { },
        label = WeightRecordsStyles.contentLambda,
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }) {
        state.metrics.forEach { item ->
            val iconButtonTrail = ResetStateAction(
                item = item,
                selectedMetric = selectedMetric,
                expanded = expanded
            )
            DropdownMenuItem(
                text = { LabelContent(item = item) },
                onClick = iconButtonTrail
            )
        }
    }
}
