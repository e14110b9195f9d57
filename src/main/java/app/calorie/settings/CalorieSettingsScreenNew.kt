package app.calorie.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import app.ui.components3.NavAction
import bottomsheet.AppBottomSheet
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The calorie settings screen: nothing while the goal loads, the settings list once it is there.
 */
@Composable
fun ViewStateContent(viewState: CalorieSettingsViewState) {
    when (viewState) {
        CalorieSettingsViewState.Empty -> Unit
        is CalorieSettingsViewState.Loaded -> LoadedContent(viewState)
    }
}

/**
 * Daily goal, unit and restore-defaults rows. Each tap runs its view state action on the
 * composition's scope; restore defaults first asks for confirmation in a bottom sheet.
 */
@Composable
fun LoadedContent(viewState: CalorieSettingsViewState.Loaded) {
    val scope = rememberCoroutineScope()
    val isDialogShown = remember { mutableStateOf(false) }
    val isInfoShown = remember { mutableStateOf(false) }
    val onBack = { scope.run(viewState.backClicked.action) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.backgroundSecondary),
    ) {
        TitledTopAppBar(
            title = stringResource(R.string.calorie_tracker_new_info_calorie_settings),
            navAction = NavAction.backAction(onBack),
        )
        SettingsRow(
            label = stringResource(R.string.calorie_tracker_new_calorie_goal_your_daily_goal),
            value = "${viewState.calories} ${unitLabel(viewState.unit)}",
            modifier = Modifier.testTag("calorieSettingsGoalTestTag"),
            onClick = { scope.run(viewState.goalClicked.action) },
        )
        SettingsRow(
            label = stringResource(R.string.calorie_tracker_new_calorie_goal_how_calories_calculated),
            value = "",
            modifier = Modifier.testTag("calorieSettingsInfoTestTag"),
            onClick = {
                isInfoShown.value = !isInfoShown.value
                scope.run(viewState.infoClicked.action)
            },
        )
        if (isInfoShown.value) {
            Text(
                text = stringResource(R.string.calorie_tracker_new_calorie_goal_how_calories_calculated_info),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = LocalTypography.current.body,
                color = LocalColors.current.textSecondary,
            )
        }
        SettingsRow(
            label = stringResource(R.string.calorie_tracker_calorie_settings_unit),
            value = unitLabel(viewState.unit),
            modifier = Modifier.testTag("calorieSettingsUnitTestTag"),
            onClick = { scope.run(viewState.unitClicked.action) },
        )
        SettingsRow(
            label = stringResource(R.string.calorie_tracker_calorie_settings_restore_defaults),
            value = "",
            modifier = Modifier.testTag("calorieSettingsRestoreDefaultsTestTag"),
            onClick = {
                scope.run(viewState.restoreDefaultsClicked.action)
                isDialogShown.value = true
            },
        )
    }

    AppBottomSheet(
        isVisible = isDialogShown.value,
        onDismissRequest = { hideDialog(scope, viewState, isDialogShown) },
    ) {
        CalorieSettingsDialog(
            onConfirm = {
                isDialogShown.value = false
                scope.run(viewState.restoreDefaultsConfirmed.action)
            },
            onCancel = { hideDialog(scope, viewState, isDialogShown) },
            defaultCalories = viewState.defaultCalories,
        )
    }

    BackHandler(onBack = onBack)
}

/**
 * Asks whether to put the daily goal back to its default.
 */
@Composable
fun CalorieSettingsDialog(onConfirm: () -> Unit, onCancel: () -> Unit, defaultCalories: Int) {
    ModalTemplate(
        title = stringResource(R.string.calorie_tracker_calorie_settings_restore_defaults_title),
        subtitle = AnnotatedString(
            stringResource(R.string.calorie_tracker_calorie_settings_restore_defaults_text, defaultCalories),
        ),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_calorie_settings_restore_defaults),
            onClick = onConfirm,
            enabled = true,
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_calorie_settings_cancel),
            onClick = onCancel,
            enabled = true,
        ),
    )
}

@Composable
private fun SettingsRow(label: String, value: String, modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .background(LocalColors.current.backgroundPrimary)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.body,
            color = LocalColors.current.textPrimary,
        )
        Text(
            text = value,
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary,
        )
    }
}

@Composable
private fun unitLabel(unit: CalorieUnit): String = when (unit) {
    CalorieUnit.KCAL -> stringResource(R.string.calorie_tracker_new_calorie_goal_kcal)
    CalorieUnit.CAL -> stringResource(R.string.calorie_tracker_new_calorie_goal_cal)
}

private fun CoroutineScope.run(action: suspend () -> Unit) {
    launch { action() }
}

private fun hideDialog(scope: CoroutineScope, viewState: CalorieSettingsViewState.Loaded, isDialogShown: MutableState<Boolean>) {
    isDialogShown.value = false
    scope.run(viewState.restoreDefaultsCancelled.action)
}
