package timepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.timepicker.TimePickerProps
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor

/** The first commit's [app.timepicker.timePicker] in the form its callers in this package's name use. */
@Composable
fun timePicker(
    pickerState: TimePickerProps,
    modifier: Modifier = Modifier,
    onChange: ((TimePickerProps) -> Unit)?,
    dividerColor: PickerDividerColor? = PickerDividerColor.BackgroundLightGray,
) = app.timepicker.timePicker(timePickerProps = pickerState, modifier = modifier, onTimeChange = onChange, dividerColor = dividerColor)
