/*
 * Draws a date selector as a fixed-width column of scrolling picker columns, laid out in the order
 * held by a DatePickerState that rememberDatePickerState builds from a start date and a min/max
 * range. Each PickerColumn reads its position from the matching column state and reports index
 * changes back to the DatePickerState through scrollToDay or scrollToDate. Month and year changes
 * derive the new date from currentDate. The whole picker and each column expose the current date
 * through a custom semantics property, so tests can read it.
 */
package picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.picker.PickerColumn
import app.ui.picker.rememberPickerColumnState
import com.jalvivo.obvibex.designsystem.molecule.picker.DatePickerColumn
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import locale.cache.LocaleCacheHolder

/**
 * Semantics key whose value is a LocalDate, so test code can read the chosen date off a node
 * instead of parsing the displayed text.
 */
val PickedDateKey = SemanticsPropertyKey<LocalDate>("PickedDate")
var SemanticsPropertyReceiver.pickedDate by PickedDateKey

@Composable
public fun DatePicker(
    state: DatePickerState,
    modifier: Modifier = Modifier,
    color: Color = LocaleTheme.colorsLocal.current.textPrimary,
    textStyle: TextStyle = LocaleTheme.typographyLocal.current.headlineLarge,
) {
    // Scrolled rows are clipped to this column. The 0.99 alpha forces an offscreen layer, so the
    // DstIn gradient below masks only the picker's own pixels and not whatever is drawn behind it.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .width(180.dp)
            .clipToBounds()
            .graphicsLayer(alpha = 0.99f)
            .drawWithContent {
                // fade out the edges of the picker
                drawContent()
                // DstIn keeps the drawn content only where the brush is opaque. Rows are fully
                // visible at the vertical centre and fade to transparent toward the top and bottom
                // edges.
                drawRect(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.5f to Color.Black,
                        1f to Color.Transparent
                    ),
                    blendMode = BlendMode.DstIn
                )
            }
            .testTag("DatePickerTestTag")
            .semantics {
                // Evaluated when semantics are computed, so it reflects state.currentDate at that
                // moment.
                pickedDate = state.currentDate
            }
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses the default locale's month names. The month column indexes this array with its
        // 0-based index.
        val dateFormatSymbols = remember { DateFormatSymbols() }
        // Remembered with no keys, so the locale and digit style are fixed at first composition.
        // DecimalStyle makes the year use that locale's digits.
        val yearFormat = remember {
            DateTimeFormatter.ofPattern("yyyy").withLocale(Locale.getDefault())
                .withDecimalStyle(DecimalStyle.of(Locale.getDefault()))
        }

        state.columnOrder.forEach { pickerColumn ->
            when (pickerColumn) {
                // The day column index is zero-based: index 0 shows "1" and index 30 shows "31".
                DatePickerColumn.DAY -> {
                    PickerColumn(
                        state = state.dayState,
                        color = color,
                        textStyle = textStyle,
                        modifier = Modifier
                            .testTag("DayColumnTestTag")
                            .semantics { pickedDate = state.currentDate },
                        textCreator = remember { { (it + 1).toString() } },
                        onIndexChanged = remember(state) {
                            { state.scrollToDay(it) }
                        }
                    )
                }

                DatePickerColumn.MONTH -> {
                    PickerColumn(
                        state = state.monthState,
                        color = color,
                        textStyle = textStyle,
                        modifier = Modifier
                            .testTag("MonthColumnTestTag")
                            .semantics { pickedDate = state.currentDate },
                        textCreator = remember(dateFormatSymbols) {
                            { dateFormatSymbols.months[it] }
                        },
                        onIndexChanged = remember(state) {
                            {
                                // Index 1 gives February. LocalDate.withMonth moves an
                                // out-of-range day to the month's last day, so January 31 becomes
                                // February 28 or 29.
                                val newDate = state.currentDate.withMonth(it + 1)
                                state.scrollToDate(newDate)
                            }
                        }
                    )
                }

                DatePickerColumn.YEAR -> {
                    PickerColumn(
                        state = state.yearState,
                        color = color,
                        textStyle = textStyle,
                        modifier = Modifier
                            .testTag("YearColumnTestTag")
                            .semantics {
                                pickedDate = state.currentDate
                            },
                        textCreator = remember(yearFormat, state) {
                            {
                                // Each row is labelled by putting that year into currentDate and
                                // formatting only the year. With minDate in 1990, index 5 shows
                                // 1995.
                                state.currentDate
                                    .withYear(state.minDate.year + it).format(yearFormat)
                            }
                        },
                        onIndexChanged = remember(state) {
                            {
                                // Rows are offsets from minDate's year. withYear turns February 29
                                // into February 28 when the target year isn't a leap year.
                                val year = state.minDate.year + it
                                val newDate = state.currentDate.withYear(year)
                                state.scrollToDate(newDate)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds the three column states and wraps them in a DatePickerState. It must be called during
 * composition, because it uses remember.
 */
@Composable
public fun rememberDatePickerState(
    startDate: LocalDate,
    maxDate: LocalDate,
    minDate: LocalDate,
): DatePickerState {
    // The day column always has 31 rows and wraps around. The day index is dayOfMonth minus one.
    val dayState = rememberPickerColumnState(
        initialIndex = startDate.dayOfMonth - 1,
        count = DAYS_IN_MONTH_MAX,
        wrapAround = true
    )
    val monthState = rememberPickerColumnState(
        initialIndex = startDate.monthValue - 1,
        count = MONTHS_IN_YEAR,
        wrapAround = true
    )
    // The year column lists every year from minDate to maxDate inclusive and doesn't wrap. With
    // min 1950, max 2010 and start 1990, there are 61 rows and the start index is 40.
    val yearState = rememberPickerColumnState(
        initialIndex = startDate.year - minDate.year,
        count = maxDate.year - minDate.year + 1,
        wrapAround = false
    )
    // The state object is rebuilt only when one of the three dates changes. The locale is read
    // only at that time.
    return remember(startDate, minDate, maxDate) {
        // If the primary locale's country is "US", the columns are ordered month, day, year. Any
        // other country gets day, month, year.
        val columnOrder = if (LocaleCacheHolder.cache.getLocaleList().primaryLocale().locale.country == "US") {
            listOf(DatePickerColumn.MONTH, DatePickerColumn.DAY, DatePickerColumn.YEAR)
        } else {
            listOf(
                DatePickerColumn.DAY, DatePickerColumn.MONTH, DatePickerColumn.YEAR
            )
        }

        DatePickerState(
            startDate = startDate,
            minDate = minDate,
            maxDate = maxDate,
            columnOrder = columnOrder,
            dayState = dayState,
            monthState = monthState,
            yearState = yearState
        )
    }
}

// The most days any month has, and the months in a year: the day and month columns' sizes.
private const val DAYS_IN_MONTH_MAX = 31
private const val MONTHS_IN_YEAR = 12
