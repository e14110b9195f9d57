/*
 * Renders a calorie settings screen from a CalorieSettingsViewState, drawing content only when the
 * state is Loaded. The loaded content lays out a top bar, a daily-goal header with an info icon,
 * goal and unit cells, and a restore-defaults button. Each of these taps forwards to a suspend
 * action on the view state, launched on a remembered coroutine scope. Local remembered state
 * drives two overlays: a bottom sheet asking to confirm restoring defaults, and a popup tooltip
 * placed at the info icon's measured position in the root. The private dialog composable only
 * wires the cancel and confirm callbacks into a modal template.
 */
package tr

import app.calorie.settings.CalorieSettingsViewState
import accessibility.accessibilityString
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import buttons.TextActionButton
import cells.SettingsCell
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import localization.localeProviderLocal
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import modals.ModalTemplateWithSubtitle
import strings.formatNumber
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal
import app.theme.typographyLocal
import toolbar.TitledTopAppBar
import toolbarstate.ToolbarAction
import toolbarstate.TopAppBarStyle
import kotlin.math.roundToInt

/**
 * Entry point that takes the current view state, so each new Loaded instance recomposes the
 * content with its new calories, unit and actions.
 */
@Composable
fun ViewStateContent(
    viewState: CalorieSettingsViewState,
) {
    // Only the loaded state has content to show
    if (viewState is CalorieSettingsViewState.Loaded) {
        CalorieTrackerDailyGoalLoadedContent(viewState = viewState)
    }
}

/**
 * The remembered state below has no keys, so it survives recompositions with new view state
 * instances but resets when this content leaves composition.
 */
@Composable
fun CalorieTrackerDailyGoalLoadedContent(
    viewState: CalorieSettingsViewState.Loaded,
) {
    // Actions launched on this scope are tied to the composition and are cancelled when the
    // content leaves it.
    val scope = rememberCoroutineScope()
    // Set by a tap on the info icon and cleared only by the popup's dismiss request.
    var showTooltip = remember { mutableStateOf(false) }
    // Opened by the restore-defaults button and closed by the sheet's dismiss, cancel and confirm
    // callbacks, each before its action is launched.
    val restoreDefaultsVisible = remember { mutableStateOf(false) }
    // Pixel position of the info icon in the root, updated on every layout pass and passed to the
    // popup as its offset.
    val tooltipOffset = remember { mutableStateOf(IntOffset.Zero) }
    // Width of the info icon box, stored as a whole number of dp rather than pixels.
    val tooltipSize = remember { mutableIntStateOf(0) }
    
    // Captured here so the layout callback can convert the measured pixel width to dp.
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .background(colorsLocal.current.screenBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
    ) {
        // Header
        TitledTopAppBar(
            title = localizedString(R.string.calorie_tracker_new_calorie_goal_calorie_settings),
            navigationIcon = ToolbarAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                onClick = { scope.launch { viewState.backClicked.action() } },
                contentDescription = accessibilityString(R.string.a11y_back),
            ),
            style = TopAppBarStyle.Default,
        )

        // Content
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
        ) {
            // Daily Goal Section
            Spacer(modifier = Modifier.height(24.dp))
            // Header row, with the uppercased title vertically centred against the info icon.
            Row {
                // Uppercasing uses the locale from localeProviderLocal, so locale-specific case
                // rules apply to the title.
                Text(
                    text = localizedString(R.string.calorie_tracker_new_calorie_goal_daily_calories)
                        .uppercase(localeProviderLocal.current.locale),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = typographyLocal.current.headlineSmall,
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Info icon, also the anchor of the tooltip
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            val position = coordinates.positionInRoot()
                            // positionInRoot returns float pixels, while the popup offset takes
                            // integer pixels; for example (40.6, 310.2) becomes (41, 310).
                            tooltipOffset.value = IntOffset(position.x.roundToInt(), position.y.roundToInt())
                            // Converts the pixel width to dp and rounds it; for example a width of
                            // 72 px at density 3.0 gives 24.
                            tooltipSize.intValue = with(density) { coordinates.size.width.toDp().value.roundToInt() }
                        }
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            // Visibility is set before the action is launched, so the tooltip
                            // shows on the next recomposition however long the action takes.
                            showTooltip.value = true
                            scope.launch { viewState.infoClicked.action() }
                        },
                ) {
                    // With a null content description, the icon is not described to accessibility
                    // services by itself; the test tag lets UI tests find it.
                    Icon(
                        painter = painterResource(R.drawable.ic_help),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("calorie_tracker_new_info_icon"),
                        tint = Color(0x99171717),
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Daily calorie goal field
            SettingsCell(
                title = localizedString(R.string.calorie_tracker_new_calorie_goal_goal),
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .testTag("calorie_tracker_new_goal"),
                value = formatNumber(viewState.calories),
                endIcon = painterResource(R.drawable.ic_chevron),
                backgroundColor = colorsLocal.current.cellBackground,
                onClick = { scope.launch { viewState.goalClicked.action() } },
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Unit selection
            val unitText = when (viewState.unit) {
                // The when is used as an expression, so it must cover every CalorieUnit, and a new
                // enum value stops this from compiling until it is mapped.
                CalorieUnit.KCAL -> localizedString(R.string.calorie_tracker_new_calorie_goal_kcal)
                CalorieUnit.CAL -> localizedString(R.string.calorie_tracker_new_calorie_goal_cal)
            }
            SettingsCell(
                title = localizedString(R.string.calorie_tracker_new_calorie_goal_unit),
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .testTag("calorie_tracker_new_unit"),
                value = unitText,
                endIcon = painterResource(R.drawable.ic_chevron),
                backgroundColor = colorsLocal.current.cellBackground,
                onClick = { scope.launch { viewState.unitClicked.action() } },
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = localizedString(R.string.calorie_tracker_new_calorie_goal_units_info),
                color = colorsLocal.current.secondaryText,
                style = typographyLocal.current.bodySmall,
            )
        }

        // Restore defaults button
        TextActionButton(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("calorie_tracker_new_restore_defaults"),
            text = localizedString(R.string.calorie_tracker_new_calorie_goal_restore_defaults),
            onClick = {
                restoreDefaultsVisible.value = true
                scope.launch { viewState.restoreDefaultsClicked.action() }
            },
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Restore defaults dialog
        BottomSheet(
            visible = restoreDefaultsVisible.value,
            onDismiss = {
                restoreDefaultsVisible.value = false
                scope.launch { viewState.restoreDefaultsCancelled.action() }
            },
        ) {
            // Both callbacks hide the sheet before launching their action, so the sheet closes
            // even while the action is still suspended; the dialog text shows viewState.calories.
            RestoreDefaultsDialog(
                onCancel = {
                    restoreDefaultsVisible.value = false
                    scope.launch { viewState.restoreDefaultsCancelled.action() }
                },
                onConfirm = {
                    restoreDefaultsVisible.value = false
                    scope.launch { viewState.restoreDefaultsConfirmed.action() }
                },
                defaultCalories = viewState.calories,
            )
        }
    }

    // Tooltip overlay
    if (showTooltip.value) {
        // TopStart alignment with the icon's root offset puts the popup's top-left corner at the
        // icon's top-left corner; because it is not focusable, it does not take focus from the
        // screen.
        Popup(
            alignment = Alignment.TopStart,
            offset = tooltipOffset.value,
            onDismissRequest = { showTooltip.value = false },
            properties = PopupProperties(focusable = false),
        ) {
            // Receives the state holders rather than their values, so it reads the latest position
            // and width as the icon is laid out again.
            TooltipPositionTracker(
                tooltipOffset = tooltipOffset,
                tooltipSize = tooltipSize,
            )
        }
    }
}

/**
 * Stateless content for the restore sheet; its visibility and dismissal are handled by the
 * caller's BottomSheet.
 */
@Composable
private fun RestoreDefaultsDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    defaultCalories: Int,
) {
    // The info string takes a single format argument, the calorie number already formatted by
    // formatNumber.
    ModalTemplateWithSubtitle(
        title = localizedString(R.string.calorie_tracker_new_calorie_goal_restore_defaults_question),
        text = localizedString(
            R.string.calorie_tracker_new_calorie_goal_restore_defaults_info,
            formatNumber(defaultCalories),
        ),
        confirmAction = ModalTemplateAction(
            text = localizedString(R.string.calorie_tracker_macros_restore_defaults),
            onClick = onConfirm,
        ),
        dismissAction = ModalTemplateAction(
            text = localizedString(R.string.calorie_tracker_macros_cancel),
            onClick = onCancel,
        ),
    )
}
