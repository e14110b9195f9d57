/*
 * Shows the workout-reminder setup screen once the store's state is Loaded, and sends each user
 * interaction to an action carried in that state. SetupWorkoutRemindersScreen collects the store's
 * state flow and passes a Loaded state to SetupWorkoutRemindersContent. The content reports one
 * screen view, debounces system back presses, and lays out a title block, day picker, time picker
 * and create button in a ConstraintLayout anchored from the bottom up. Each callback launches its
 * action in a scope from rememberCoroutineScope, so actions run asynchronously and are cancelled
 * when the screen leaves composition.
 */
package reminders.setup

import android.os.SystemClock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.activity.compose.BackHandler
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import app.ui.toolbar.Toolbar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.timepicker.DayPicker
import app.timepicker.timePicker as TimePicker
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun SetupWorkoutRemindersScreen(viewModel: RemindersSetupStore) {
    // collectAsState recomposes on every emission; any state other than Loaded draws nothing,
    // leaving the screen blank.
    viewModel.stateFlow.collectAsState().value.let { state ->
        when (state) {
            is ViewState.Loaded -> {
                SetupWorkoutRemindersContent(props = state)
            }
            else -> {}
        }
    }
}

@Composable
fun SetupWorkoutRemindersContent(props: ViewState.Loaded) {

    val coroutineScope = rememberCoroutineScope()
    // With the key Unit the effect runs once per entry into composition, so screenViewed is not
    // re-sent on recomposition. The action runs in the remembered scope rather than the effect's
    // own coroutine.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            props.screenViewed.action()
        }
    }

    val onBackClicked = props.backClicked
    val backScope = rememberCoroutineScope()
    // Uptime of the last accepted back press, null until the first one; remembered so it survives
    // recomposition.
    var lastClick by remember { mutableStateOf<Long?>(null) }
    // Ignores repeated back presses within one second
    val onBackPressed: () -> Unit = {
        val previous = lastClick
        val uptimeMillis = SystemClock.uptimeMillis()
        if (previous == null || uptimeMillis - previous > 1000L) {
            // Example: a press at uptime 5000 is accepted; one at 5800 is dropped because 800 is
            // not above 1000; one at 6001 is accepted and becomes the new reference. Dropped
            // presses leave lastClick unchanged, so a burst cannot extend the window.
            lastClick = uptimeMillis
            backScope.launch {
                onBackClicked.action()
            }
        }
    }
    // While composed, system back is consumed here and sent to onBackPressed instead of the
    // default back dispatch.
    BackHandler(enabled = true, onBack = onBackPressed)

            ContentContainer(
                header = {
                    Toolbar(
                        onBackClick = {
                            coroutineScope.launch {
                                // The toolbar's back arrow sends skipClicked rather than
                                // backClicked, and unlike system back it is not debounced.
                                props.skipClicked.action()
                            }
                        }
                    )
                },
                backgroundColor = LocalColors.current.backgroundPrimary
            ) {
                ConstraintLayout {
                    // The layout is chained from the bottom up: the button sits on the parent's
                    // bottom, time above the button, days above time, and the title column in the
                    // space between the parent top and days.
                    val (column, days, time, button) = createRefs()
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .constrainAs(column){
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top, 4.dp)
                                bottom.linkTo(days.top, 4.dp)
                                // Wrap-content height keeps the column at its text height instead
                                // of stretching it between its top and bottom anchors.
                                height = Dimension.wrapContent
                                // A bias of 0.6 places the column 60% of the way down the free
                                // space between the parent top and the day picker.
                                linkTo(top = parent.top, bottom = days.top, bias = 0.6f)
                            }
                            .padding(horizontal = 20.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.workout_schedule_reminder_setup_title),
                            modifier = Modifier.testTag("textTitleTestTag"),
                            color = LocalColors.current.textPrimary,
                            textAlign = TextAlign.Center,
                            style = LocalTypography.current.title
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        Text(
                            text = stringResource(R.string.workout_schedule_reminder_setup_description),
                            modifier = Modifier.testTag("textDescriptionTestTag"),
                            color = LocalColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = LocalTypography.current.body
                        )
                    }
                    DayPicker(
                        props = props.datesSelectionProps.daysPickerProps.days,
                        modifier = Modifier
                            .constrainAs(days){
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(time.top)
                            }
                            .padding(horizontal = 20.dp)
                    ) {
                        coroutineScope.launch {
                            // The picker reports an index, and elementAt maps it back into the
                            // same days collection. The index must therefore be valid for days, or
                            // elementAt throws.
                            props.datesSelectionProps.onDateChanged.action(props.datesSelectionProps.daysPickerProps.days.elementAt(it))
                        }
                    }

                    TimePicker(
                        timePickerProps = props.datesSelectionProps.timePickerProps,
                        modifier = Modifier
                            .constrainAs(time){
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(button.top)
                            }
                            .padding(20.dp),
                        onTimeChange = {
                            coroutineScope.launch {
                                // The picked time is passed unchanged to onTimeChanged.
                                props.datesSelectionProps.onTimeChanged.action(it)
                            }
                        }
                    )
                    // Whether the button is enabled comes from the state, so the store decides
                    // when reminders can be created.
                    ButtonIcon(
                        text = stringResource(R.string.workout_schedule_reminder_time_create_reminders),
                        modifier = Modifier
                            .constrainAs(button){
                                bottom.linkTo(parent.bottom, 8.dp)
                                end.linkTo(parent.end)
                                start.linkTo(parent.start)
                            }
                            .padding(horizontal = 20.dp)
                            .testTag("buttonCreateTestTag"),
                        enabled = props.isCreateReminderButtonEnabled,
                        onClick = {
                            coroutineScope.launch {
                                props.createRemindersClicked.action()
                            }
                        }
                    )

                }
            }

        }
