@file:JvmName("CycleSettingsScreenKt")

package dalnolor.cyclesettings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import kotlinx.coroutines.launch
import periodsave.QuameVexSaveUiEffect
import resources.localizedStringResource
import app.ui.buttons.ButtonIcon
import app.ui.components2.TableRowLabeled
import app.ui.picker.PickerColumnState
import app.ui.picker.rememberPickerColumnState
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState.InputSection
import com.jalvivo.workoutme.R

/**
 * The cycle settings screen (written from its callers, CycleSettingsContent and RateUsModalContent's restart
 * lambda): a scaffold whose body is the package's CycleSettingsScreen content (the settings column for a loaded
 * profile), with the coroutine scope its callbacks launch in and the dialog's visibility; over it the pop-up host
 * where [uiEffect], the outcome of a save, is shown (UiEffectPopup): saved goes back, failed is reported shown.
 */
@Composable
internal fun CycleSettingsScreen(modifier: Modifier?, viewState: CycleSettingsViewState, uiEffect: UiEffectIdentity<*>) {
    val scope = rememberCoroutineScope()
    val dialogVisible = remember { mutableStateOf(false) }
    val popupHostState = rememberPopupHostState()
    Box {
        Scaffold(modifier ?: Modifier) { padding ->
            CycleSettingsScreen(padding, viewState, scope, dialogVisible).invoke(currentComposer, 0)
        }
        PopupHost(hostState = popupHostState)
    }
    UiEffectPopup(
        uiEffect,
        popupHostState,
        { scope.launch { viewState.navigateBack.action() } },
        { scope.launch { viewState.errorShown.action() } },
    )
}

/**
 * The outcome of a save as the period tracker's screens show it (written from its restart lambda,
 * CycleSettingsContentWrapper, in the form of the calendar's UiEffectsHandler): a success pop-up then
 * [primaryAction], or an error pop-up then [secondaryAction]; each effect once, keyed on its identity. An empty
 * identity (no effect yet) and the other outcomes show nothing.
 */
@Composable
internal fun UiEffectPopup(
    effectIdentity: UiEffectIdentity<*>,
    popupHostState: PopupHostState,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    when (effectIdentity.effect) {
        is QuameVexSaveUiEffect.Success -> {
            SnackbarEffect(
                popupHostState,
                localizedStringResource(R.string.period_tracker_updated),
                iconRes = R.drawable.ic_checkbox_fill,
                timeStamp = effectIdentity,
            )
            LaunchedEffect(effectIdentity) { primaryAction() }
        }

        is QuameVexSaveUiEffect.Failure -> {
            SnackbarEffect(
                popupHostState,
                localizedStringResource(R.string.period_tracker_error_we_run_into_a_problem),
                iconRes = R.drawable.ic_close_fill,
                timeStamp = effectIdentity,
            )
            LaunchedEffect(effectIdentity) { secondaryAction() }
        }

        else -> Unit
    }
}

/** Period lengths the picker offers: 2 to 10 days (CycleRangeCallbackAction adds 2 to the index). */
private const val PERIOD_LENGTH_COUNT = 9

/** Cycle lengths the picker offers: 21 to 45 days (CycleRangeCallbackAction adds 21 to the index). */
private const val CYCLE_LENGTH_COUNT = 25

/**
 * The settings column for a loaded profile (written from its callers, the package's CycleSettingsScreen and its
 * restart lambda CycleSettingsContent2, and the pieces beside it): a period length row and a cycle length row,
 * each opening its picker in place (PeriodLengthToggleAction / CycleLengthToggleAction keep one section open and
 * report the tapped type through [onSettingsTypeClick]), and a save button that hands the picked lengths to
 * [onRangeSelected] as (period, cycle) through CycleRangeCallbackAction. The pickers start at the profile's
 * [periodLength] and [cycleLength]. [dialogVisible] and [onDismiss] are the screen's dialog flag and its reset;
 * nothing in the tree sets the flag or tells the dialog's content, so none is drawn.
 */
@Composable
internal fun CycleSettingsContent(
    periodLength: Int,
    cycleLength: Int,
    onRangeSelected: (Int, Int) -> Unit,
    onSettingsTypeClick: (CycleTrackerSettingsType) -> Unit,
    onDismiss: () -> Unit,
    dialogVisible: Boolean,
) {
    val periodPicker = rememberPickerColumnState((periodLength - 2).coerceIn(0, PERIOD_LENGTH_COUNT - 1), PERIOD_LENGTH_COUNT, false)
    val cyclePicker = rememberPickerColumnState((cycleLength - 21).coerceIn(0, CYCLE_LENGTH_COUNT - 1), CYCLE_LENGTH_COUNT, false)
    val expandedSection = remember { mutableStateOf<InputSection?>(null) }
    val periodToggle = remember(onSettingsTypeClick) { PeriodLengthToggleAction(onSettingsTypeClick, expandedSection) }
    val cycleToggle = remember(onSettingsTypeClick) { CycleLengthToggleAction(0, onSettingsTypeClick, expandedSection) }
    val save = remember(onRangeSelected) { CycleRangeCallbackAction(onRangeSelected, periodPicker, cyclePicker) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        LengthRow(R.string.period_tracker_period_length, periodPicker, 2, expandedSection.value == InputSection.PERIOD_LENGTH, "periodLengthRow") { periodToggle.invoke() }
        AnimatedVisibility(visible = expandedSection.value == InputSection.PERIOD_LENGTH) {
            with(PeriodLengthInputContent(periodPicker)) { Content() }
        }
        LengthRow(R.string.period_tracker_cycle_length, cyclePicker, 21, expandedSection.value == InputSection.CYCLE_LENGTH, "cycleLengthRow") { cycleToggle.invoke() }
        AnimatedVisibility(visible = expandedSection.value == InputSection.CYCLE_LENGTH) {
            with(CycleLengthInputContent(cyclePicker)) { Content() }
        }
        ButtonIcon(
            text = stringResource(R.string.save_button),
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("cycleSettingsSaveButton"),
            onClick = { save.invoke() },
        )
    }
}

/** One length row: its title, the picked length in days (index + [offset]) as its label, active while open. */
@Composable
private fun LengthRow(title: Int, picker: PickerColumnState, offset: Int, expanded: Boolean, tag: String, onClick: () -> Unit) {
    val days = picker.selectedIndex() + offset
    TableRowLabeled(
        title = stringResource(title),
        modifier = Modifier.testTag(tag),
        label = pluralStringResource(R.plurals.days_with_value, days, days.toString()),
        labelStyle = if (expanded) LabelStyle.Active else LabelStyle.Default,
        onSelected = onClick,
    )
}
