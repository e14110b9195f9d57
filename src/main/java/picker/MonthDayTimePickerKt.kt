/*
 * Renders scrolling columns for a date, hour, minute and, in 12-hour mode, AM/PM, and writes each
 * selection back into a MonthDayTimePickerState. rememberPickerState derives each column's
 * starting index and item count from the start, min and max date-times, then builds the state
 * once. MonthDayTimePicker draws the columns in the order of state.columns and turns indices into
 * labels. On each selection it takes getSelectedDateTime, replaces the changed field and passes
 * the result to updateTime. In 12-hour mode, the hour and AM/PM handlers each read the other
 * column's current value to produce a 0–23 hour.
 */
package picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.picker.MonthDayTimePickerColumn
import app.ui.picker.PickerColumn
import pickercolumn.rememberPickerColumnState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.ChronoUnit.DAYS
import java.util.Locale

@Composable
fun MonthDayTimePicker(
    state: MonthDayTimePickerState,
    amLabel: String,
    pmLabel: String,
    dateFormat: String,
    currentLocale: Locale,
    modifier: Modifier = Modifier,
    color: Color = LocaleTheme.colors.primary,
    style: TextStyle = LocaleTheme.typography.subheadlineLarge,
) {
    // Keyed on the pattern and locale, so the formatter is rebuilt only when one of them changes.
    val formatter =
        remember(dateFormat, currentLocale) { DateTimeFormatter.ofPattern(dateFormat, currentLocale) }
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(180.dp)
            .clipToBounds()
            .graphicsLayer(alpha = 0.99f)
            .drawWithCache {
                // The content is drawn first, so the translucent band is painted over the columns,
                // not under them.
                onDrawWithContent {
                    drawContent()

                    // The band spans the middle third of the row; at the 180dp height that is from
                    // 60dp to 120dp.
                    val singleUnitHeight = size.height / 3

                    drawRect(
                        color = Color.Gray.copy(alpha = 0.1f),
                        topLeft = Offset(0f, singleUnitHeight),
                        size = Size(
                            size.width,
                            singleUnitHeight
                        ),
                    )
                }
            }
            .testTag("dayTimePickerTestTag")
            .semantics { is24Hours = state.is24Hour }
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Columns appear left to right in the order of state.columns.
        state.columns.forEach { e ->
            if (state.is24Hour && e == MonthDayTimePickerColumn.AM_PM) return@forEach
            when (e) {
                MonthDayTimePickerColumn.MONTH_DAY -> {
                    // A date selection keeps the time of day that is already selected; getOrNull
                    // drops indices that fall outside state.dates.
                    PickerColumn(
                        state = state.monthDayState,
                        modifier = Modifier.testTag("monthDayColumnTestTag"),
                        color = color,
                        style = style,
                        mapper = { index: Int -> formatter.format(state.dates[index]) },
                        onSelected = { index: Int ->
                            state.dates.getOrNull(index)?.let {
                                state.updateTime(
                                    LocalDateTime.of(
                                        it,
                                        state.getSelectedDateTime().toLocalTime()
                                    )
                                )
                            }
                        },
                    )
                }

                // In 24-hour mode index n is labelled n (0–23); in 12-hour mode index n is
                // labelled n + 1, giving 1–12.
                MonthDayTimePickerColumn.HOUR -> {
                    PickerColumn(
                        state = state.hourState,
                        modifier = Modifier.testTag("hourColumnTestTag"),
                        color = color,
                        style = style,
                        mapper = { index: Int ->
                            (if (state.is24Hour) index else index + 1).toString()
                        },
                        onSelected = { index: Int ->
                            val i = index + 1

                            // In 12-hour mode the column lists hours 1..12, combined here with the AM/PM column
                            val pickedHour = when {
                                // The AM/PM index is 1 for PM; any other value is treated as AM.
                                !state.is24Hour -> when {
                                    // Label 12 means midnight (hour 0) in AM and noon (hour 12) in
                                    // PM.
                                    i == 12 && state.amPmState.selectedIndex() != 1 -> 0
                                    i == 12 && state.amPmState.selectedIndex() == 1 -> 12
                                    // For example, index 2 (label 3) with PM selected gives 2 + 1
                                    // + 12 = 15.
                                    state.amPmState.selectedIndex() == 1 -> index + 1 + 12
                                    else -> index + 1
                                }

                                else -> index
                            }

                            state.updateTime(state.getSelectedDateTime().withHour(pickedHour))
                        },
                    )
                }

                // The minute equals the index, and the label is zero-padded, so index 5 shows
                // "05".
                MonthDayTimePickerColumn.MINUTE -> {
                    PickerColumn(
                        state = state.minuteState,
                        modifier = Modifier.testTag("minuteColumnTestTag"),
                        color = color,
                        style = style,
                        mapper = { index: Int -> index.toString().padStart(2, '0') },
                        onSelected = { index: Int ->
                            state.updateTime(state.getSelectedDateTime().withMinute(index))
                        },
                    )
                }

                MonthDayTimePickerColumn.AM_PM -> {
                    PickerColumn(
                        state = state.amPmState,
                        modifier = Modifier.testTag("amPmColumnTestTag"),
                        color = color,
                        style = style,
                        2,
                        mapper = { index: Int -> if (index == 0) amLabel else pmLabel },
                        onSelected = { index: Int ->
                            val isPm = index == 1
                            val selectedHour = state.getSelectedDateTime().hour
                            when {
                                // The hour shifts by 12 only when it is on the other half of the
                                // day: 15 with AM becomes 3, and 9 with PM becomes 21. Otherwise
                                // the hour stays unchanged.
                                !isPm && selectedHour >= 12 -> selectedHour - 12
                                isPm && selectedHour < 12 -> selectedHour + 12
                                else -> selectedHour
                            }.let {
                                state.updateTime(state.getSelectedDateTime().withHour(it))
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Builds and remembers the picker state, with every column's initial position computed from
 * startDateTime.
 */
@Composable
fun rememberPickerState(
    startDateTime: LocalDateTime,
    minDateTime: LocalDateTime,
    maxDateTime: LocalDateTime,
    is24Hour: Boolean
): MonthDayTimePickerState {
    // A fixed column order. The picker drops AM_PM at render time when is24Hour is true.
    val columns = listOf(
        MonthDayTimePickerColumn.MONTH_DAY,
        MonthDayTimePickerColumn.HOUR,
        MonthDayTimePickerColumn.MINUTE,
        MonthDayTimePickerColumn.AM_PM
    )
    // This runs on every recomposition and throws IllegalArgumentException when the start is
    // outside the inclusive range.
    require(startDateTime in minDateTime..maxDateTime) { "startDateTime must be within minDateTime and maxDateTime" }

    // Counts both end dates, so a range from one day to two days later gives 3 items.
    val dateCount = DAYS.between(minDateTime.toLocalDate(), maxDateTime.toLocalDate()).toInt() + 1
    // The index of the start date, counted in days from the min date.
    val startDaysOffset = DAYS.between(minDateTime.toLocalDate(), startDateTime.toLocalDate()).toInt()

    val dateState = rememberPickerColumnState(
        initialItem = startDaysOffset,
        totalItems = dateCount,
        circular = false
    )

    val hourState = rememberPickerColumnState(
        initialItem = startDateTime.hour.let {
            if (is24Hour) return@let it
            when (it) {
                0, 12 -> 11
                else -> it % 12 - 1
            }
        },
        totalItems = if (is24Hour) 24 else 12,
        circular = true
    )

    val minuteState = rememberPickerColumnState(
        initialItem = startDateTime.minute,
        totalItems = 60,
        circular = true
    )

    // Index 0 means AM for hours before noon, and index 1 means PM.
    val amPmState = rememberPickerColumnState(
        initialItem = if (startDateTime.hour < 12) 0 else 1,
        totalItems = 2,
        circular = false
    )

    // Keyed on Unit, so the state is created once per composition. Later changes to the arguments
    // do not rebuild it, although the column states above are still passed in.
    return remember(Unit) {
        // Times are truncated to whole minutes, since no column can select seconds.
        MonthDayTimePickerState(
            startDateTime = startDateTime.truncatedTo(ChronoUnit.MINUTES),
            minDateTime = minDateTime.truncatedTo(ChronoUnit.MINUTES),
            maxDateTime = maxDateTime.truncatedTo(ChronoUnit.MINUTES),
            monthDayState = dateState,
            hourState = hourState,
            minuteState = minuteState,
            amPmState = amPmState,
        ).also {
            // columns and is24Hour are set after construction, before the state is returned for
            // the first time.
            it.columns = columns
            it.is24Hour = is24Hour
        }
    }
}

private const val IS_24_HOURS_KEY = "is24HoursKey"
/**
 * Publishes the 24-hour flag in the semantics tree under this key, where MonthDayTimePicker sets
 * it from state.is24Hour.
 */
internal val is24HoursKey = SemanticsPropertyKey<Boolean>(IS_24_HOURS_KEY)
internal var SemanticsPropertyReceiver.is24Hours by is24HoursKey
