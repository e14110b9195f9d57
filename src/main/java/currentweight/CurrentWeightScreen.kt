/*
 * Renders a weigh-in screen where the user picks a log date and a weight, then submits both
 * through the view state's callbacks. CurrentWeightScreen keeps local Compose state for the
 * confirmed date, the weight unit, whether the date sheet is open and the time of the last add
 * tap, while the view state supplies starting values, date limits, the date pattern and the
 * actions. Tapping the date row opens a bottom sheet whose confirm copies the sheet's date into
 * the confirmed date. Changing the unit in the weight picker reselects the value and range, and
 * Add sends the picked value, unit and date from a coroutine, at most once per second.
 */
package currentweight

import accessibility.accessibilityStringResource as accessibilityString
import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.workoutme.R
import app.compose2.LocalLocale as LocalLocaleProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import picker.DatePickerState
import picker.LogDatePickerContent
import picker.WeightPicker
import picker.WeightPickerState
import picker.rememberDatePickerState
import picker.rememberWeightPickerState
import androidx.compose.ui.res.stringResource as localizedString
import app.designsystem.bottomsheet.BottomSheet
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.ui.components3.NavAction as TopBarAction
import app.appbar.TitledTopAppBar as TopBar

@Composable
fun CurrentWeightScreen(viewState: CurrentWeightViewState) {
    // Runs the view state's actions; launched work is cancelled when this composable leaves
    // composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val systemLocale = LocalLocaleProvider.current.locale
    // Remembered without a key, so the date is taken from the view state once and later changes to
    // currentLogDate do not reset it.
    val selectedDateState: MutableState<LocalDate> = remember { mutableStateOf(value = viewState.currentLogDate) }
    // Rebuilt only when the locale changes; logDateFormat is not a key, so a new pattern with the
    // same locale keeps the old formatter. The decimal style is applied outside remember on each
    // recomposition and takes digits from the JVM default locale, not from systemLocale.
    val logDateTimeFormatter: DateTimeFormatter = remember(systemLocale) {
        DateTimeFormatter
            .ofPattern(viewState.logDateFormat, systemLocale)
    }.withDecimalStyle(DecimalStyle.ofDefaultLocale())

    val kgLabel: String = localizedString(R.string.feature_profile_weight_kg)
    val lbLabel: String = localizedString(R.string.feature_profile_weight_lb)
    // Like the date, the unit is read from the view state once and then owned by this screen.
    val weightUnitState: MutableState<WeightUnit> = remember { mutableStateOf(value = viewState.currentWeightUnit) }
    val addWeightTapSource: AddWeightTapSource = viewState.source
    // Holds the date being browsed in the sheet, kept apart from selectedDateState so that
    // dismissing the sheet discards the browsed date.
    val datePickerState: DatePickerState = rememberDatePickerState(
        startDate = viewState.currentLogDate,
        minDate = viewState.minLogDate,
        maxDate = viewState.maxLogDate,
    )
    val showDatePickerState: MutableState<Boolean> = remember { mutableStateOf(value = false) }
    // Picker value and range follow the selected unit
    val (initialWeight, minWeight, maxWeight) = when (weightUnitState.value) {
        // The pound bounds are the kilogram bounds times 2.2 (25 × 2.2 = 55, 300 × 2.2 = 660); the
        // start value comes from the view state for each unit rather than being converted from the
        // picker.
        WeightUnit.KG -> Triple(viewState.currentWeightKg, 25f, 300f)
        WeightUnit.LB -> Triple(viewState.currentWeightLb, 55f, 660f)
    }
    val weightPickerState: WeightPickerState = rememberWeightPickerState(
        weight = initialWeight,
        minValue = minWeight,
        maxValue = maxWeight,
        unit = weightUnitState.value,
    )
    // Only the PROFILE source gets the profile title; every other source shows the weigh-in title.
    val title = when (addWeightTapSource) {
        AddWeightTapSource.PROFILE -> localizedString(R.string.profile_main_my_profile)
        else -> localizedString(R.string.weight_data_title_weigh_in)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .systemBarsPadding(),
    ) {
        // Exactly one of the two slots is filled: PROFILE gets a back icon as navAction, other
        // sources a close icon as action, and both call onBackClicked.
        TopBar(
            title = title,
            navAction = if (addWeightTapSource == AddWeightTapSource.PROFILE) {
                TopBarAction.IconAction(
                    painterResource(R.drawable.ic_back),
                    accessibilityString(R.string.a11y_back),
                    { coroutineScope.launch { viewState.onBackClicked.action() } },
                    true,
                    null,
                    null,
                    null,
                )
            } else {
                null
            },
            action = if (addWeightTapSource != AddWeightTapSource.PROFILE) {
                TopBarAction.IconAction(
                    painterResource(R.drawable.ic_close),
                    accessibilityString(R.string.a11y_close),
                    { coroutineScope.launch { viewState.onBackClicked.action() } },
                    true,
                    null,
                    null,
                    null,
                )
            } else {
                null
            },
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = localizedString(R.string.feature_profile_weight_title),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline,
            )
            Spacer(modifier = Modifier.height(32.dp))

            // The whole row is clickable, and padding comes after clickable so the touch area
            // includes it; opening only flips showDatePickerState, which the BottomSheet below
            // reads.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
                    .clickable { showDatePickerState.value = true }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = localizedString(R.string.feature_profile_weight_log_date),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.bodyMedium,
                )
                Spacer(modifier = Modifier.weight(1f))
                // Shows the confirmed date, not the sheet's browsed date; the test tag lets UI
                // tests find this text.
                Text(
                    text = selectedDateState.value.format(logDateTimeFormatter),
                    modifier = Modifier.testTag("weightLogDate"),
                    color = LocalAppColors.current.textAccent,
                    style = LocalAppTypography.current.bodyAccent,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_chevron),
                    contentDescription = null,
                    tint = LocalAppColors.current.iconSecondary,
                )
            }
            Spacer(modifier = Modifier.height(100.dp))

            // A unit change writes weightUnitState, which recomposes the screen with the other
            // unit's value and range.
            WeightPicker(
                state = weightPickerState,
                labelForUnit = { unit: WeightUnit ->
                    when (unit) {
                        WeightUnit.KG -> kgLabel
                        WeightUnit.LB -> lbLabel
                    }
                },
                onUnitChange = { unit: WeightUnit -> weightUnitState.value = unit },
                locale = systemLocale,
            )
            Spacer(modifier = Modifier.weight(1f))

            // Null until the first accepted tap, so the first tap is always accepted.
            val lastAddClickTimeState: MutableState<Long?> = remember { mutableStateOf(value = null) }
            PrimaryButton(
                text = localizedString(R.string.feature_profile_weight_add),
                onClick = {
                    val lastClickTime = lastAddClickTimeState.value
                    val now = SystemClock.uptimeMillis()
                    // Ignores repeated taps within one second
                    if (lastClickTime == null || now - lastClickTime > 1000L) {
                        // Stored before launching, so a tap inside the window is dropped even if
                        // the earlier action is still running. Example: taps at 5000 and 5800 ms
                        // give 800, not above 1000, so the second is ignored, while a tap at 6001
                        // ms gives 1001 and is accepted; a gap of exactly 1000 ms is ignored.
                        lastAddClickTimeState.value = now
                        // The state values are read when the coroutine body runs, so it sends
                        // whatever value, unit and date are current at that moment.
                        coroutineScope.launch {
                            // The weight is sent in the unit currently selected, together with the
                            // confirmed date.
                            viewState.onAddClicked.action(
                                weightPickerState.selectedValue.floatValue,
                                weightUnitState.value,
                                selectedDateState.value,
                            )
                        }
                    }
                },
            )
        }
    }

    // Visibility follows showDatePickerState; a dismiss only hides the sheet and leaves
    // selectedDateState unchanged.
    BottomSheet(
        visible = showDatePickerState.value,
        onDismissRequest = { showDatePickerState.value = false },
    ) {
        // Confirm copies the date before closing the sheet, so the row shows the new date once the
        // sheet is closed.
        LogDatePickerContent(
            datePickerState = datePickerState,
            onConfirm = {
                selectedDateState.value = datePickerState.currentDate
                showDatePickerState.value = false
            },
        )
    }
}
