package app.calorietracker.macros

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheetScope
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.workoutme.R
import divider.DividerWithPaddings
import kotlinx.coroutines.CoroutineScope
import tablerow.TableRowLabeled
import textformat.prettyDecimalTwoDigits
import textformat.text
import theme.colors

@Composable
private fun BottomSheetScope.MacrosRowsContent(state: MacrosSettingsState.Loaded, scope: CoroutineScope) {
    // The label shows the percent with "%" added, e.g. goalPercent 50 gives "50%", followed by the
    // formatted goalValue.
    TableRowLabeled(
        title = R.string.calorie_tracker_macros_carbs.text(),
        rightLabel = R.string.calorie_tracker_macros_progress.text(
            "${state.carbs.goalPercent}%",
            state.carbs.goalValue.prettyDecimalTwoDigits
        ),
        icon = painterResource(R.drawable.ic_chevron),
        backgroundColor = colors.cardBackground,
        modifier = Modifier.testTag("macrosSettingsCarbs"),
        onClick = { scope.launchCarbs(state) }
    )
    // The Box paints the card colour behind the divider, so its 16dp start indent matches the rows
    // instead of showing the sheet behind.
    Box(modifier = Modifier.background(colors.cardBackground)) {
        DividerWithPaddings(
            color = colors.dividerColor,
            startIndent = 16.dp,
            orientation = DividerOrientation.Horizontal
        )
    }
    TableRowLabeled(
        title = R.string.calorie_tracker_macros_fat.text(),
        rightLabel = R.string.calorie_tracker_macros_progress.text(
            "${state.fat.goalPercent}%",
            state.fat.goalValue.prettyDecimalTwoDigits
        ),
        icon = painterResource(R.drawable.ic_chevron),
        backgroundColor = colors.cardBackground,
        modifier = Modifier.testTag("macrosSettingsFat"),
        onClick = CoroutineLambda(0, scope, state)
    )
    Box(modifier = Modifier.background(colors.cardBackground)) {
        DividerWithPaddings(
            color = colors.dividerColor,
            startIndent = 16.dp,
            orientation = DividerOrientation.Horizontal
        )
    }
    TableRowLabeled(
        title = R.string.calorie_tracker_macros_protein.text(),
        rightLabel = R.string.calorie_tracker_macros_progress.text(
            "${state.protein.goalPercent}%",
            state.protein.goalValue.prettyDecimalTwoDigits
        ),
        icon = painterResource(R.drawable.ic_chevron),
        backgroundColor = colors.cardBackground,
        modifier = Modifier.testTag("macrosSettingsProtein"),
        onClick = { scope.launchProtein(state) }
    )
}
