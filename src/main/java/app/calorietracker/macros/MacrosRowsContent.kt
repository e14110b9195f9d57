/*
 * Draws the carbs, fat and protein rows of the macros settings screen, with inset dividers between
 * them and a test tag on each row. Each row shows its goal percentage and goal value, and a tap
 * launches that nutrient's edit coroutine in the given scope.
 */
package app.calorietracker.macros

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.workoutme.R
import divider.DividerWithPaddings
import kotlinx.coroutines.CoroutineScope
import app.ui.components2.TableRowLabeled
import textformat.prettyDecimalTwoDigits
import textformat.text
import app.theme.LocaleTheme.colors

@Composable
internal fun ColumnScope.MacrosRowsContent(state: MacrosSettingsState.Loaded, scope: CoroutineScope) {
    // The label fills the progress string with two arguments; for example, goalPercent 50 gives
    // "50%" as the first, and goalValue goes through prettyDecimalTwoDigits as the second.
    TableRowLabeled(
        title = R.string.calorie_tracker_macros_carbs.text(),
        label = R.string.calorie_tracker_macros_progress.text(
            "${state.carbs.goalPercent}%",
            state.carbs.goalValue.prettyDecimalTwoDigits
        ),
        trailingIcon = painterResource(R.drawable.ic_chevron),
        labelBackground = colors.cardBackground,
        modifier = Modifier.testTag("macrosSettingsCarbs"),
        onSelected = { scope.launchCarbs(state) }
    )
    // The card-colored Box sits behind the divider, so its 16 dp start inset shows the card
    // background rather than whatever lies under the column.
    Box(modifier = Modifier.background(colors.cardBackground)) {
        DividerWithPaddings(
            color = colors.dividerColor,
            startPadding = 16.dp,
        )
    }
    // The fat row passes a kind 0 CoroutineLambda instead of an inline lambda; invoking it
    // launches fatChangeCoroutine with this state.
    TableRowLabeled(
        title = R.string.calorie_tracker_macros_fat.text(),
        label = R.string.calorie_tracker_macros_progress.text(
            "${state.fat.goalPercent}%",
            state.fat.goalValue.prettyDecimalTwoDigits
        ),
        trailingIcon = painterResource(R.drawable.ic_chevron),
        labelBackground = colors.cardBackground,
        modifier = Modifier.testTag("macrosSettingsFat"),
        onSelected = CoroutineLambda(0, scope, state)
    )
    Box(modifier = Modifier.background(colors.cardBackground)) {
        DividerWithPaddings(
            color = colors.dividerColor,
            startPadding = 16.dp,
        )
    }
    // Like the carbs row, the tap uses the state captured at this composition.
    TableRowLabeled(
        title = R.string.calorie_tracker_macros_protein.text(),
        label = R.string.calorie_tracker_macros_progress.text(
            "${state.protein.goalPercent}%",
            state.protein.goalValue.prettyDecimalTwoDigits
        ),
        trailingIcon = painterResource(R.drawable.ic_chevron),
        labelBackground = colors.cardBackground,
        modifier = Modifier.testTag("macrosSettingsProtein"),
        onSelected = { scope.launchProtein(state) }
    )
}
