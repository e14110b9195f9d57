/*
 * Renders the reminders settings screen from the view model's mapped state and turns user input
 * into calls on callbacks carried by CalorieGoalViewStateAction.Content. RemindersScreen chooses
 * between Content and nothing. RemindersContent lays out the top bar, the master switch and, when
 * reminders are allowed, the workout and cycle groups. Each toggle launches a coroutine in the
 * composition's scope and hands the new value to the matching onCheckedChange action. System back
 * goes through a debounced handler, while the top bar icon calls the same back action directly.
 */
package app.reminders.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import accessibility.accessibilityString
import app.theme.LocaleTheme
import app.ui.components2.RowGroup
import app.ui.components2.TableRowSwitch
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import androidx.compose.ui.res.stringResource as localizedString
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag

@Composable
internal fun RemindersScreen(viewModel: RemindersViewModel) {
    // collectAsState recomposes on every emission of stateFlow; an Empty state draws nothing at
    // all, not even the top bar.
    when (val reminderViewState = viewModel.stateFlow.collectAsState().value) {
        is CalorieGoalViewStateAction.Content -> RemindersContent(reminderViewState)
        is CalorieGoalViewStateAction.Empty -> Unit
    }
}

@Composable
internal fun RemindersContent(viewState: CalorieGoalViewStateAction.Content) {
    val coroutineScope = rememberCoroutineScope()
    // Back actions are suspend functions, so the click handler launches them in the remembered
    // scope, which is cancelled when this content leaves the composition.
    val onBackClick: () -> Unit = {
        coroutineScope.launch {
            RemindersBackCoroutine(viewState)
        }
    }
    // These states are seeded from the view state's checked flags and only read below; no toggle
    // writes them, so a switch shows a new position only once the callback leads to a new Content.
    val allowReminders = mutableStateOf(viewState.allowReminders.checked)
    val workoutsChecked = mutableStateOf(viewState.workouts.checked)
    val cycleStartChecked = mutableStateOf(viewState.cycleStart.checked)
    val cyclePhasesChecked = mutableStateOf(viewState.cyclePhases.checked)

    PopupHost(hostState = rememberPopupHostState())
    Column(
        Modifier.fillMaxSize(1f).background(LocaleTheme.colorsLocal.current.backgroundColor,
            RectangleShape,).systemBarsPadding(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        TitledTopAppBar(
            title = localizedString(R.string.reminders_general_screen_title),
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = accessibilityString(R.string.a11y_back),
                onClick = onBackClick,
                enabled = true,
            ),
            backgroundColor = LocaleTheme.colorsLocal.current.backgroundColor,
            visibilityMode = VisibilityMode.NeverVisible,
        )

        // The master switch sends its new value through RemindersToggleCoroutine; padding comes
        // before clip, so the 12 dp rounded clip covers only the area inside the 20 and 24 dp
        // padding.
        TableRowSwitch(
            title = localizedString(R.string.reminders_screen_allow_reminders_item_text),
            checked = allowReminders.value,
            modifier = (Modifier.testTag("allowRemindersTestTag").semantics(false) { }).padding(horizontal = Dp(20f), vertical = Dp(24f)).clip(RoundedCornerShape(Dp(12f))),
            onToggle = { isEnabled ->
                coroutineScope.launch {
                    RemindersToggleCoroutine(
                        viewState,
                        isEnabled
                    )
                }
            },
        )

        // Both groups hide whenever allowReminders is false; with it true, the cycle group still
        // needs showCycleReminders, and the 24 dp spacer appears only between the two groups.
        if (allowReminders.value) {
            WorkoutReminders(coroutineScope, workoutsChecked, viewState)
            if (viewState.showCycleReminders) {
                Spacer(Modifier.height(24.dp))
                CycleSection(
                    coroutineScope,
                    cycleStartChecked,
                    cyclePhasesChecked,
                    viewState
                )
            }
        }
    }
    // System back reaches the same back action as the top bar icon, but only through the
    // one-second debounce; the icon click is not debounced.
    DebouncedBackHandler(viewState.back.action)
}

/**
 * A click on the row's modifier opens workout settings through WorkoutRemindersBackCoroutine,
 * while toggling the switch sends the new value to the workouts callback.
 */
@Composable
internal fun WorkoutReminders(
    coroutineScope: CoroutineScope,
    workoutsCheckedState: MutableState<Boolean>,
    viewState: CalorieGoalViewStateAction.Content
) {
    RowGroup(
        modifier = Modifier.padding(horizontal = Dp(20f), vertical = Dp(8f)),
        title = localizedString(R.string.reminders_screen_workouts_item)
            .uppercase(),
        content = {
            TableRowSwitch(
                title = localizedString(R.string.reminders_screen_workouts_item_text),
                checked = workoutsCheckedState.value,
                modifier = Modifier.clickable {
                    coroutineScope.launch {
                        WorkoutRemindersBackCoroutine(viewState)
                    }
                },
                onToggle = { isEnabled ->
                    coroutineScope.launch {
                        WorkoutRemindersToggleCoroutine(
                            viewState,
                            isEnabled
                        )
                    }
                },
            )
        },
    )
}

/**
 * Unlike the other rows, these two switches call their onCheckedChange actions inline rather than
 * through a wrapper function.
 */
@Composable
internal fun CycleSection(
    coroutineScope: CoroutineScope,
    cycleStartChecked: MutableState<Boolean>,
    cyclePhasesChecked: MutableState<Boolean>,
    viewState: CalorieGoalViewStateAction.Content
) {
    RowGroup(
        modifier = Modifier.padding(horizontal = Dp(20f), vertical = Dp(8f)),
        title = localizedString(R.string.reminders_screen_cycle_item)
            .uppercase(),
        content = {
            TableRowSwitch(
                title = localizedString(R.string.reminders_screen_cycle_start_item_text),
                checked = cycleStartChecked.value,
                onToggle = { isEnabled ->
                    coroutineScope.launch {
                        viewState.cycleStart.onCheckedChange.action(isEnabled)
                    }
                },
            )
            TableRowSwitch(
                title = localizedString(R.string.reminders_screen_cycle_phases_item_text),
                checked = cyclePhasesChecked.value,
                onToggle = { isEnabled ->
                    coroutineScope.launch {
                        viewState.cyclePhases.onCheckedChange.action(isEnabled)
                    }
                },
            )
        },
    )
}

/**
 * Wraps BackHandler so rapid repeated back presses start the suspend back action only once per
 * window.
 */
@Composable
private fun DebouncedBackHandler(onBack: suspend () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the last handled press time survives recomposition; null means nothing has
    // been handled yet, so the first press always goes through.
    val lastBackPressTime = remember { mutableStateOf<Long?>(null) }
    val onBackPress: () -> Unit = {
        val lastPress = lastBackPressTime.value
        val uptimeMillis = SystemClock.uptimeMillis()
        // Presses within one second of the last handled one are ignored.
        if (lastPress == null || uptimeMillis - lastPress > 1000L) {
            // The time is stored only for handled presses, so dropped presses do not extend the
            // window.
            lastBackPressTime.value = uptimeMillis
            coroutineScope.launch { onBack() }
        }
    }

    // Enabled is fixed to true, so while this screen is composed it consumes every system back
    // press, including the dropped ones.
    BackHandler(true, onBackPress)
}
