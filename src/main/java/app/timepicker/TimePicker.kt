/*
 * Shows an hour/minute/AM-PM wheel picker built from ValuePicker wheels that all read one
 * TimePickerProps value. timePicker keeps that value as Compose state and passes it to each wheel.
 * Each wheel turns the selected index back into a string or DayTime, and timePicker folds it into
 * a copy of the state before reporting that copy through onTimeChange. The Row also exposes the
 * current formatted time in the semantics tree under PickedTimeKey.
 */
package app.timepicker

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import app.commonui.elements.ValuePicker
import app.compat.CompatUtils
import resources.localizedStringResource
import app.ui.units.FontSize
import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor
import com.jalvivo.obvibex.reminderscommon.ui.DayTime
import java.time.LocalTime

/**
 * Semantics key under which timePicker publishes the formatted selected time.
 */
val PickedTimeKey = SemanticsPropertyKey<String>("PickedTime")

/**
 * Delegates to PickedTimeKey so a semantics block can set the value with a plain assignment.
 */
var SemanticsPropertyReceiver.pickedTime by PickedTimeKey

/**
 * Offers the DayTime entries as uppercased localized labels and pre-selects by hour (for example
 * 19 selects the second entry). The chosen wheel index maps straight back to the DayTime at that
 * position.
 */
@Composable
private fun amPmPicker(
    timePickerProps: TimePickerProps,
    modifier: Modifier,
    onDayTimeChange: (DayTime) -> Unit,
    dividerColor: PickerDividerColor,
    fontSize: FontSize?,
) {
    val entries = DayTime.entries
    val allDayTimes = entries.map { dayTime ->
        localizedStringResource(dayTime.value).uppercase()
    }
    // The first entry stands for the morning, the second one for the afternoon
    val selectedValue = localizedStringResource(
        (if (timePickerProps.hour >= 12) entries[1] else entries[0]).value
    ).uppercase()
    ValuePicker.drawValuePicker(
        allValues = allDayTimes,
        selectedValue = selectedValue,
        modifier = modifier,
        fontSize = fontSize,
        onValueChange = { index: Int -> onDayTimeChange(entries[index]) },
        dividerColor = dividerColor
    )
}

/**
 * Hour wheel whose values come from allHours. The chosen index is reported as the hour string at
 * that index, so the callback receives display text rather than an hour of day.
 */
@Composable
fun hourPicker(
    timePickerProps: TimePickerProps,
    modifier: Modifier,
    allHours: List<String> = remember {
        // In 24-hour mode this gives "00" to "23". Otherwise the range is 1 to 12 formatted with
        // "hh", giving "01" to "12".
        val dateFormat = if (timePickerProps.show24HoursFormat) "HH" else "hh"
        ((if (timePickerProps.show24HoursFormat) 0 else 1)..if (timePickerProps.show24HoursFormat) 23 else 12).map { hour ->
            CompatUtils.formatLocalTime(LocalTime.of(hour, 0), dateFormat, timePickerProps.locale)
        }
    },
    onHourChange: ((String) -> Unit)?,
    dividerColor: PickerDividerColor,
    fontSize: FontSize?,
) {
    // Formats the real hour of day with the same pattern as the list, so in 12-hour mode hour 19
    // becomes "07" and matches a list entry.
    val selectedValue = CompatUtils.formatLocalTime(
        LocalTime.of(timePickerProps.hour, timePickerProps.minute),
        if (timePickerProps.show24HoursFormat) "HH" else "hh",
        timePickerProps.locale
    )
    ValuePicker.drawValuePicker(
        allValues = allHours,
        selectedValue = selectedValue,
        modifier = modifier,
        fontSize = fontSize,
        onValueChange = { index: Int -> onHourChange?.invoke(allHours[index]) },
        dividerColor = dividerColor
    )
}

/**
 * Minute wheel with the 60 values "00" to "59". The chosen index is reported as that minute
 * string.
 */
@Composable
fun minutePicker(
    timePickerProps: TimePickerProps,
    modifier: Modifier,
    allMinutes: List<String> = remember {
        (0..59).map { minute ->
            CompatUtils.formatLocalTime(LocalTime.of(0, minute), "mm", timePickerProps.locale)
        }
    },
    onMinuteChange: ((String) -> Unit)?,
    dividerColor: PickerDividerColor,
    fontSize: FontSize?,
) {
    // Only the minute field of the pattern is used, so the hour passed to LocalTime.of does not
    // change the result.
    val selectedValue = CompatUtils.formatLocalTime(
        LocalTime.of(timePickerProps.hour, timePickerProps.minute),
        "mm",
        timePickerProps.locale
    )
    ValuePicker.drawValuePicker(
        allValues = allMinutes,
        selectedValue = selectedValue,
        modifier = modifier,
        fontSize = fontSize,
        onValueChange = { index: Int -> onMinuteChange?.invoke(allMinutes[index]) },
        dividerColor = dividerColor
    )
}

/**
 * Combines the wheels. Each callback rebuilds the state with copy and then hands the new value to
 * onTimeChange, which may be null.
 */
@Composable
fun timePicker(
    timePickerProps: TimePickerProps
    , modifier: Modifier = Modifier
    , fontSize : FontSize? = null
    , onTimeChange: ((TimePickerProps) -> Unit)?
    , dividerColor: PickerDividerColor? = PickerDividerColor.BackgroundLightGray
) {
    // Seeded from timePickerProps. Every wheel reads this state rather than the parameter.
    var currency by remember { mutableStateOf(timePickerProps) }
    // The wheels keep their left-to-right order in right-to-left layouts too
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val pickerDividerColor = dividerColor ?: PickerDividerColor.BackgroundLightGray
        // Sets the semantics property from the current state, so it follows each wheel change.
        Row(
            modifier = modifier.semantics { pickedTime = currency.formattedTime },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            hourPicker(
                timePickerProps = currency,
                modifier = Modifier,
                onHourChange = { hour ->
                    val selectedHour = hour.toInt()
                    val hourOfDay = when {
                        // The 24-hour list holds real hours, so the parsed number is used as is.
                        currency.show24HoursFormat -> selectedHour
                        // Converts a 12-hour label using the current half. For example "12" in PM
                        // gives 12, "7" in PM gives 19, and "12" in AM gives 0.
                        currency.isPm -> selectedHour % 12 + 12
                        else -> selectedHour % 12
                    }
                    currency = currency.copy(hour = hourOfDay)
                    onTimeChange?.invoke(currency)
                },
                dividerColor = pickerDividerColor,
                fontSize = fontSize,
            )
            // Hides the minute wheel when isMinutesVisible is false; the stored minute stays
            // unchanged.
            if (currency.isMinutesVisible) {
                minutePicker(
                    timePickerProps = currency,
                    modifier = Modifier,
                    onMinuteChange = { minute ->
                        currency = currency.copy(minute = minute.toInt())
                        onTimeChange?.invoke(currency)
                    },
                    dividerColor = pickerDividerColor,
                    fontSize = fontSize,
                )
            }
            // The AM/PM wheel only exists in 12-hour mode.
            if (!currency.show24HoursFormat) {
                // Switching half keeps the clock hour. For example, 19 switched to AM gives 19 %
                // 12 + 0 = 7, and 7 switched to PM gives 19.
                amPmPicker(
                    timePickerProps = currency,
                    modifier = Modifier,
                    onDayTimeChange = { dayTime ->
                        val isPm = dayTime == DayTime.entries[1]
                        currency = currency.copy(
                            hour = currency.hour % 12 + if (isPm) 12 else 0,
                            isPm = isPm
                        )
                        onTimeChange?.invoke(currency)
                    },
                    dividerColor = pickerDividerColor,
                    fontSize = fontSize,
                )
            }
        }
    }
}
