package app.commonui.elements

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.util2.dpToPx
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor
import com.jalvivo.workoutme.R

@Composable
fun drawValuePicker(
    values: List<String>,
    modifier: Modifier = Modifier,
    textSize: TextUnit? = null,
    selectedValue: String?,
    onValueChange: (Int) -> Unit,
    dividerColor: PickerDividerColor = PickerDividerColor.BackgroundLightGray
) {
    val density = LocalDensity.current
    // The factory runs once; update carries later changes to values, selectedValue and onValueChange.
    AndroidView(modifier = Modifier.wrapContentWidth().wrapContentHeight().then(modifier), factory = { context ->
        val themedLayoutInflater: LayoutInflater =
            LayoutInflater.from(ContextThemeWrapper(context, dividerColor.style))
        val view = themedLayoutInflater.inflate(R.layout.value_picker, null, false)
        (view as NumberPicker).apply {
            // NumberPicker clamps value into its range, so the range is set before the selection.
            minValue = 0
            selectionDividerHeight = context.dpToPx(1.0f)
            textSize?.let { this.setTextSize(with(density) { it.toPx() }) }
            maxValue = values.size - 1
            selectedValue?.let { this.value = values.indexOf(selectedValue) }
            // NumberPicker needs at least maxValue - minValue + 1 displayed values, which this
            // list gives.
            displayedValues = values.toTypedArray()
            wrapSelectorWheel = true
            // Reports the index into values, not the string.
            setOnValueChangedListener { _, _, newVal -> onValueChange(newVal) }

        }
    }, update = { picker ->
        // Clear the old labels so the new range is never checked against a shorter list.
        picker.displayedValues = null
        picker.maxValue = values.size - 1
        picker.displayedValues = values.toTypedArray()
        selectedValue?.let { picker.value = values.indexOf(selectedValue) }
        picker.setOnValueChangedListener { _, _, newVal -> onValueChange(newVal) }
    })
}

/**
 * The form the pickers' callers use: the list, the selected value (shown as the title), a
 * callback with the picked value, and the divider colour.
 */
@Composable
fun ValuePicker(
    items: List<String>,
    title: String?,
    onSelect: (String) -> Unit,
    dividerColor: PickerDividerColor = PickerDividerColor.BackgroundLightGray,
) {
    drawValuePicker(
        values = items,
        selectedValue = title,
        onValueChange = { index -> onSelect(items[index]) },
        dividerColor = dividerColor,
    )
}
