/*
 * Draws the calorie unit settings screen from a CalorieUnitViewState. A Loaded state shows an app
 * bar, a row for each CalorieUnit and a bottom save button. The unit the user picks stays in local
 * composition state, and only the save button passes it on through the view state's saveClicked
 * action. The back arrow and the system back gesture both run backClicked. Each action runs in a
 * coroutine tied to this composition.
 */
package app.calorie.dailygoal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.ui.buttons.ButtonIcon
import app.ui.components3.NavAction
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import listitem.ListOptionItem
import app.theme.colorsLocal as LocalColors

/**
 * The calorie unit screen: nothing until the unit is known, then one row per unit with a check on
 * the chosen one and a save button that sends the choice.
 */
@Composable
fun CalorieGoalUnitScreen(viewState: CalorieUnitViewState) {
    when (viewState) {
        CalorieUnitViewState.Empty -> Unit
        is CalorieUnitViewState.Loaded -> CalorieGoalUnitContent(viewState)
    }
}

@Composable
private fun CalorieGoalUnitContent(viewState: CalorieUnitViewState.Loaded) {
    // This scope is cancelled when the content leaves composition, so a back or save action still
    // running from it is cancelled too.
    val scope = rememberCoroutineScope()
    // Seeded from the stored unit on first composition; taps only move the check until saved.
    val selectedUnit = remember { mutableStateOf(viewState.unit) }
    // The app bar arrow and the BackHandler below share this one handler, so both run the same
    // backClicked action.
    val onBack: () -> Unit = { scope.launch { viewState.backClicked.action() } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.backgroundSecondary),
    ) {
        TitledTopAppBar(
            title = stringResource(R.string.calorie_tracker_calorie_settings_unit),
            navAction = NavAction.backAction(onBack),
        )
        // Rows follow the enum's declaration order, and each gets a test tag from its lowercased
        // name, for example KCAL gives "kcalUnitOptionTestTag". The when has no else branch, so
        // adding a unit will not compile until it is given a label here.
        CalorieUnit.entries.forEach { unit ->
            ListOptionItem(
                text = stringResource(
                    when (unit) {
                        CalorieUnit.KCAL -> R.string.calorie_tracker_new_calorie_goal_kcal
                        CalorieUnit.CAL -> R.string.calorie_tracker_new_calorie_goal_cal
                    },
                ),
                modifier = Modifier.testTag("${unit.name.lowercase()}UnitOptionTestTag"),
                endIcon = if (unit == selectedUnit.value) painterResource(R.drawable.ic_check_20) else null,
                onClick = { selectedUnit.value = unit },
            )
        }
        // The weighted spacer takes up all the free height, which pushes the save button to the
        // bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Sends the unit checked at the moment of the tap, even when it is the same as the stored
        // one.
        ButtonIcon(
            text = stringResource(R.string.calorie_tracker_new_calorie_goal_save),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 32.dp)
                .testTag("saveCalorieUnitButtonTestTag"),
            onClick = { scope.launch { viewState.saveClicked.action(selectedUnit.value) } },
        )
    }

    // Sends the system back gesture to the same handler as the app bar arrow.
    BackHandler(onBack = onBack)
}
