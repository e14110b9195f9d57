/*
 * Renders an onboarding page where the user enters the start of their last period, their period
 * length and their cycle length, and pushes those values into DalnoLorStoriesViewState.
 * CycleInfoInputPage owns the three picker states and a coroutine scope. When a selection changes,
 * it sends a PeriodInfo built from all three current values through periodInfoChanged. Each row
 * shows its current value, and shows an inline picker below it only when
 * viewState.expandedInputSection names that row. Tapping a row goes through updateExpandedSection,
 * and a single field decides which row is open, so at most one picker is visible at a time. Picker
 * indexes are zero-based and are shifted by fixed offsets (2 days for period length, 21 for cycle
 * length) wherever they are shown or reported.
 */
package app.dalnolor.cycleinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.workoutme.R
import common.OnValueChangeEffect
import common.OnValuesChangeEffect
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import picker.DatePicker
import picker.DatePickerState
import datepicker.rememberDatePickerState
import datepicker.selectedDate
import divider.Divider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose2.LocalLocale
import app.ui.picker.PickerColumn
import app.ui.picker.PickerColumnState
import app.ui.picker.rememberPickerColumnState
import app.ui.components2.TableRow
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.stories.state.DalnoLorStoriesViewState

@Composable
fun CycleInfoInputPage(
    modifier: Modifier,
    viewState: DalnoLorStoriesViewState,
) {
    val scope = rememberCoroutineScope()
    // Period length is this picker's index plus 2, so index 3 means 5 days.
    val periodLengthPickerState = rememberPickerColumnState(3, 6, false)
    // Cycle length is this picker's index plus 21, so index 7 means 28 days.
    val cycleLengthPickerState = rememberPickerColumnState(7, 15, false)
    // Seeded from today and the date 35 days back; its selectedDate feeds both the row label and
    // PeriodInfo.
    val dayPickerState = rememberDatePickerState(
        LocalDate.now(),
        LocalDate.now(),
        LocalDate.now().minusDays(35),
    )
    val locale = LocalLocale.current.locale
    // Rebuilt only when the locale changes; it renders the selected date in the last-period row.
    val formatter = remember(locale) {
        DateTimeFormatter.ofPattern(viewState.dateFormat, locale)
    }
    val isInputChanged = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize().then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        StoriesWelcomeTitle(modifier = Modifier.padding(horizontal = 20.dp))
        Spacer(modifier = Modifier.size(12.dp))
        StoriesDescription(modifier = Modifier.padding(horizontal = 20.dp))

        Spacer(modifier = Modifier.size(32.dp))

        // Reads all three states at the moment it runs, so every PeriodInfo carries the full
        // current input rather than only the field that changed; the +2 and +21 offsets here must
        // match the ones the rows display.
        val onInputChanged: () -> Unit = {
            scope.launch {
                viewState.periodInfoChanged.action(
                    DalnoLorStoriesViewState.PeriodInfo(
                        dayPickerState.selectedDate,
                        periodLengthPickerState.selected + 2,
                        cycleLengthPickerState.selected + 21,
                    )
                )
            }
        }

        // Both length pickers share one effect keyed on their selections; its block marks the
        // input as changed and resends PeriodInfo.
        OnValuesChangeEffect(periodLengthPickerState.selected, cycleLengthPickerState.selected) {
            isInputChanged.value = true
            onInputChanged()
        }

        // The date selection is watched separately and triggers the same report.
        OnValueChangeEffect(dayPickerState.selectedDate) {
            isInputChanged.value = true
            onInputChanged()
        }

        // background draws the rounded card, and clip keeps the rows' own backgrounds inside its
        // corners.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .background(LocalColors.current.upperB1, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
        ) {
            // Each row compares expandedInputSection with its own section, and its toggle hands
            // that section to updateExpandedSection.
            LastPeriodRow(
                dayPickerState = dayPickerState,
                backgroundColor = LocalColors.current.upperB1,
                formatter = formatter,
                isExpanded = viewState.expandedInputSection == DalnoLorOnboardingState.InputSection.DATE,
            ) {
                updateExpandedSection(
                    viewState,
                    scope,
                    DalnoLorOnboardingState.InputSection.DATE
                )
            }
            Divider(
                color = LocalColors.current.base,
                startIndent = 16.dp,
                endIndent = 16.dp,
                orientation = DividerOrientation.Horizontal,
            )
            PeriodLengthRow(
                columnState = periodLengthPickerState,
                backgroundColor = LocalColors.current.upperB1,
                isExpanded = viewState.expandedInputSection == DalnoLorOnboardingState.InputSection.PERIOD_LENGTH,
            ) {
                updateExpandedSection(
                    viewState,
                    scope,
                    DalnoLorOnboardingState.InputSection.PERIOD_LENGTH
                )
            }
            Divider(
                color = LocalColors.current.base,
                startIndent = 16.dp,
                endIndent = 16.dp,
                orientation = DividerOrientation.Horizontal,
            )
            CycleLengthRow(
                columnState = cycleLengthPickerState,
                backgroundColor = LocalColors.current.upperB1,
                isExpanded = viewState.expandedInputSection == DalnoLorOnboardingState.InputSection.CYCLE_LENGTH,
            ) {
                updateExpandedSection(
                    viewState,
                    scope,
                    DalnoLorOnboardingState.InputSection.CYCLE_LENGTH
                )
            }
        }
        Spacer(modifier = Modifier.height(72.dp))
    }
}

// Expands the given section, or collapses it when it is already the expanded one.
fun updateExpandedSection(
    viewState: DalnoLorStoriesViewState,
    scope: CoroutineScope,
    newSection: DalnoLorOnboardingState.InputSection,
) {
    // The flag means the section will be open after the tap. Example: with DATE open, tapping DATE
    // gives false and sends null, closing it. Tapping PERIOD_LENGTH instead gives true and sends
    // PERIOD_LENGTH, which replaces DATE as the open row.
    val isExpanded = viewState.expandedInputSection != newSection
    val inputSection = if (isExpanded) newSection else null
    // The section change and the click report go out as two separate coroutines, each carrying the
    // same newSection and flag.
    scope.launch { viewState.inputSectionChanged.action(inputSection) }
    scope.launch {
        viewState.inputSectionClicked.action(
            DalnoLorStoriesViewState.InputSectionClicked(newSection, isExpanded)
        )
    }
}

/**
 * Shows the cycle length row, labelled with the picker index plus 21 through the plural days
 * string and marked selected for accessibility while expanded. When isExpanded is true, it adds a
 * picker column that shows each entry with the same offset, so index 0 reads 21.
 */
@Composable
fun ColumnScope.CycleLengthRow(
    columnState: PickerColumnState,
    backgroundColor: Color,
    isExpanded: Boolean,
    toggleClicked: () -> Unit,
) {
    TableRow(
        title = stringResource(R.string.period_tracker_cycle_length),
        toggleText = pluralStringResource(
            id = R.plurals.days_with_value,
            count = columnState.selected + 21,
            (columnState.selected + 21).toString()
        ),
        labelStyle = if (isExpanded) LabelStyle.Active else LabelStyle.Default,
        modifier = Modifier.testTag("cycleLengthRow").semantics { selected = isExpanded },
        backgroundColor = backgroundColor,
        onToggleViewClicked = toggleClicked
    )
    if (isExpanded) {
        Spacer(modifier = Modifier.size(16.dp))
        PickerColumn(
            state = columnState,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = LocalTypography.current.h1,
            textColor = LocalColors.current.base,
            formatter = { (it + 21).toString() }
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Shows the last-period row, labelled with the selected date formatted by the given formatter.
 * When isExpanded is true, it adds the date picker, marked as an accessibility traversal group so
 * its parts are visited together.
 */
@Composable
fun ColumnScope.LastPeriodRow(
    dayPickerState: DatePickerState,
    backgroundColor: Color,
    formatter: DateTimeFormatter,
    isExpanded: Boolean,
    toggleClicked: () -> Unit,
) {
    TableRow(
        title = stringResource(R.string.period_tracker_last_period_started),
        toggleText = dayPickerState.selectedDate.format(formatter),
        labelStyle = if (isExpanded) LabelStyle.Active else LabelStyle.Default,
        modifier = Modifier.testTag("lastPeriodRow").semantics { selected = isExpanded },
        backgroundColor = backgroundColor,
        onToggleViewClicked = toggleClicked,
    )
    if (isExpanded) {
        Spacer(modifier = Modifier.size(16.dp))
        DatePicker(
            state = dayPickerState,
            modifier = Modifier.align(Alignment.CenterHorizontally).semantics { isTraversalGroup = true },
            backgroundColor = LocalColors.current.base,
            textStyle = LocalTypography.current.h1,
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Shows the period length row, labelled with the picker index plus 2 as a plural days string. When
 * expanded, it adds a picker column that shows every index with the same offset, so index 4 reads
 * 6; this offset must stay equal to the one used for PeriodInfo.
 */
@Composable
fun ColumnScope.PeriodLengthRow(
    columnState: PickerColumnState,
    backgroundColor: Color,
    isExpanded: Boolean,
    toggleClicked: () -> Unit,
) {
    TableRow(
        title = stringResource(R.string.period_tracker_period_length),
        toggleText = pluralStringResource(
            id = R.plurals.days_with_value,
            count = columnState.selected + 2,
            (columnState.selected + 2).toString()
        ),
        labelStyle = if (isExpanded) LabelStyle.Active else LabelStyle.Default,
        modifier = Modifier.testTag("periodLengthRow").semantics { selected = isExpanded },
        backgroundColor = backgroundColor,
        onToggleViewClicked = toggleClicked
    )
    if (isExpanded) {
        Spacer(modifier = Modifier.size(16.dp))
        PickerColumn(
            state = columnState,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = LocalTypography.current.h1,
            textColor = LocalColors.current.base,
            formatter = { (it + 2).toString() }
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Centred secondary description text in the h2 style, tinted lowerA10 and tagged for UI tests.
 */
@Composable
fun StoriesDescription(modifier: Modifier) {
    Text(
        text = stringResource(R.string.period_tracker_we_will_calc_your_phases_for_insights),
        modifier = modifier.testTag("storiesDescriptionTestTag"),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.h2.copy(
            color = LocalColors.current.lowerA10,
        )
    )
}

/**
 * Centred page heading in the title typography, tagged for UI tests.
 */
@Composable
fun StoriesWelcomeTitle(modifier: Modifier) {
    Text(
        text = stringResource(R.string.period_tracker_log_your_period_info),
        modifier = modifier.testTag("storiesWelcomeTitleTestTag"),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.title,
    )
}
