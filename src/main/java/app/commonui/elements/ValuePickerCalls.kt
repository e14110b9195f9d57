package app.commonui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.units.FontSize
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor

/**
 * drawValuePicker under the names the time picker's wheels call it by (ValuePicker.drawValuePicker
 * with allValues and fontSize). Written from those callers.
 */
object ValuePicker {
    @Composable
    fun drawValuePicker(
        allValues: List<String>,
        selectedValue: String?,
        modifier: Modifier = Modifier,
        fontSize: FontSize? = null,
        onValueChange: (Int) -> Unit,
        dividerColor: PickerDividerColor = PickerDividerColor.BackgroundLightGray,
    ) = app.commonui.elements.drawValuePicker(
        values = allValues,
        modifier = modifier,
        textSize = fontSize,
        selectedValue = selectedValue,
        onValueChange = onValueChange,
        dividerColor = dividerColor,
    )
}
