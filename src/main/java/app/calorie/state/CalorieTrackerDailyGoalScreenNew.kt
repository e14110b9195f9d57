/*
 * Draws the daily calorie goal editor from a Loaded state: a top bar with back, a title, a numeric
 * field with a unit, and a save button at the bottom. Typed text goes through DailyGoalInputFilter
 * into a remembered TextFieldValue, and that value also enables or disables save. Back launches
 * SubmitEffect in the screen's coroutine scope, and save passes the input holder, the scope and
 * the state to NorteTixAction. DailyGoalScreen draws this content only when the state is Loaded.
 */
package app.calorie.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import app.measure.numericalTextFieldWithUnit
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.imePadding

@Composable
fun DailyGoalScreenNew(state: CalorieGoalState.Loaded) {
    val coroutineScope = rememberCoroutineScope()
    // The requester is attached to the field below, and LaunchedEffect runs after that first
    // composition, so the one focus request on entry finds the field already attached.
    val focusManager = remember { FocusRequester() }
    val focusState = LocalFocusManager.current
    LaunchedEffect(Unit) {
        focusManager.requestFocus()
    }
    // This is remembered without keys, so it is seeded from the first caloriesGoal only and a
    // later goal does not overwrite what the user typed. The cursor goes to the end: a goal of
    // 2000 gives text "2000" with selection 4..4, so typing appends digits.
    val caloriesInput = remember {
        mutableStateOf(
            TextFieldValue(
                state.caloriesGoal.toString(),
                selection = TextRange(
                    state.caloriesGoal.toString().length,
                    state.caloriesGoal.toString().length
                )
            )
        )
    }
    Column(
        modifier = Modifier
            .background(color = LocaleTheme.colorsLocal.current.N0, shape = RectangleShape)
            .fillMaxSize()
    ) {
        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = remember(coroutineScope, state) { { coroutineScope.launch { SubmitEffect(state)(this) } } },
                enabled = true,
            ),
            title = stringResource(R.string.calorie_tracker_new_calorie_goal_goal),
            visibilityMode = VisibilityMode.AlwaysVisible
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(45.dp))
            Text(
                text = stringResource(R.string.calorie_tracker_new_calorie_goal_your_daily_goal),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.titleSmall
            )
            Spacer(modifier = Modifier.height(41.dp))
            // The when has no else branch, so a new CalorieUnit value will not compile until a
            // label is added here.
            val unit = when (state.caloriesUnit) {
                CalorieUnit.KCAL -> stringResource(R.string.calorie_tracker_new_calorie_goal_kcal)
                CalorieUnit.CAL -> stringResource(R.string.calorie_tracker_new_calorie_goal_cal)
            }
            numericalTextFieldWithUnit(
                text = caloriesInput.value,
                unit = unit,
                placeholderText = stringResource(R.string.height_empty_inches_text_hint),
                modifier = Modifier
                    .testTag("calorie_tracker_new_daily_goal_calories_value"),
                onValueChange = remember { DailyGoalInputFilter(caloriesInput) },
                onDone = remember(focusState) { DismissFieldAction(focusState) },
                focusRequester = focusManager,
            )
        }
        ButtonIcon(
            text = stringResource(R.string.calorie_tracker_new_calorie_goal_save),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .imePadding()
                .testTag("calorie_tracker_new_daily_goal_save_button"),
            enabled = caloriesInput.value.text.length > 0,
            onClick = remember(coroutineScope, state) {
                // The action gets the MutableState holder, not a copy of its text, so remembering
                // it only on scope and state does not freeze the input it can read.
                NorteTixAction(
                    caloriesInput = caloriesInput,
                    coroutineScope = coroutineScope,
                    state = state
                )
            }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun DailyGoalScreen(viewState: CalorieGoalState) {
    // Empty and any other non-Loaded state draw nothing.
    when (viewState) {
        is CalorieGoalState.Loaded -> DailyGoalScreenNew(viewState)
        else -> Unit
    }
}

/** DailyGoalScreen under the name its callers use (the daily goal fragment and its compiled content lambda). */
@Composable
fun CalorieTrackerDailyGoalScreen(viewState: CalorieGoalState) = DailyGoalScreen(viewState)
