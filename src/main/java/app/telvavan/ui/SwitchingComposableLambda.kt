/*
 * Supplies composable lambdas for two screens: a top-bar row that draws stories progress from the
 * current index and count, and a calorie-unit picker. The picker reads and writes one
 * MutableState. On each render only the row whose unit equals the current value shows the check
 * icon. Clicking a row assigns its unit, which recomposes both rows so the check moves. The click
 * lambdas are remembered without keys, so each one is created once, with the state passed at first
 * composition. Test tags identify each row.
 */
package app.telvavan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.launcher.ActionButton2
import app.ui.widget.StoriesProgress

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.workoutme.R

import divider.Divider

/** Top bar content showing the stories progress. */
internal fun storiesTopBarActions(
    uiState: CalisthenicsMaleEquipmentStoriesViewState,
): @Composable RowScope.() -> Unit = {
    StoriesProgress(
        uiState.currentStoryIndex,
        uiState.storiesCount,
        activeColor = LocalAppColors.current.storiesProgressActive,
        inactiveColor = LocalAppColors.current.storiesProgressInactive,
    )
}

/** Rows for choosing the calorie unit, the selected one marked with a check icon. */
fun calorieUnitOptions(unit: MutableState<CalorieUnit>): @Composable ColumnScope.() -> Unit = {
    val kcalTitle = stringResource(R.string.calorie_tracker_new_calorie_goal_kcal)
    val kcalIcon = if (unit.value == CalorieUnit.KCAL) painterResource(R.drawable.ic_check) else null
    val kcalTint = LocalAppColors.current.checkIconTint
    val kcalBackground = LocalAppColors.current.rowBackground
    ActionButton2(
        text = kcalTitle,
        modifier = Modifier.testTag("calorie_tracker_new_daily_goal_kcal_button"),
        trailingIcon = kcalIcon,
        iconTint = kcalTint,
        backgroundColor = kcalBackground,
        onClick = remember { { unit.value = CalorieUnit.KCAL } },
    )
    Box(Modifier.background(LocalAppColors.current.rowBackground, RectangleShape)) {
        // A horizontal divider, indented 16 from the start, separates the two rows. It sits inside
        // a box painted with the row background, so the indented area matches the rows around it.
        Divider(
            LocalAppColors.current.dividerColor,
            startIndent = 16,
            orientation = DividerOrientation.Horizontal,
        )
    }
    val calTitle = stringResource(R.string.calorie_tracker_new_calorie_goal_cal)
    val calBackground = LocalAppColors.current.rowBackground
    val calIcon = if (unit.value == CalorieUnit.CAL) painterResource(R.drawable.ic_check) else null
    val calTint = LocalAppColors.current.checkIconTint
    ActionButton2(
        text = calTitle,
        modifier = Modifier.testTag("calorie_tracker_new_daily_goal_cal_button"),
        trailingIcon = calIcon,
        iconTint = calTint,
        backgroundColor = calBackground,
        onClick = remember { { unit.value = CalorieUnit.CAL } },
    )
}
