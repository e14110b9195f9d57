/*
 * Shows a food score's macro balance as three tappable cards, one each for protein, fat and carbs.
 * Each card has a title row with a chevron, a scale drawn on a Canvas, and a row of low, optimal
 * and high labels. Data moves one way: FoodScoreMacros reads each macro's level and percentage
 * from MacrosLevelsViewState and passes them to MacroScoreItem. MacroScoreItem then hands them to
 * MacroLevelScale and MacroLevelLabels. No state is held here: colours and type styles come from
 * LocaleTheme locals at composition, and taps go back through the callbacks.
 */
package app.foodscore.drawing

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails.MacroLevel.Level
import com.jalvivo.workoutme.R
import androidx.compose.ui.graphics.graphicsLayer as a
import app.theme.LocaleTheme
import food.score.MacrosLevelsViewState

/**
 * Lays the title and chevron at opposite edges through SpaceBetween. Every card uses the same
 * title test tag, so a test finds three matching nodes when the whole section is shown.
 */
@Composable
fun MacrosBalanceHeader(
    @StringRes title: Int
) {
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .testTag("foodScoreMacrosBalanceTestTag"),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.headlineSmall
        )
        // A null contentDescription marks the chevron as decorative for accessibility. The 4dp
        // offset moves it right, into the card's 12dp end padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier
                .offset(x = 4.dp),
            tint = LocaleTheme.colorsLocal.current.iconTint
        )
    }
}

/**
 * Builds one card. Level and percentage go to the scale, level alone goes to the labels, and a tap
 * anywhere on the card calls onClick.
 */
@Composable
fun MacroScoreItem(
    @StringRes title: Int,
    level: Level,
    percentage: Float,
    onClick: () -> Unit
) {
    // Background and clickable come before padding, so the rounded fill and the touch area cover
    // the whole card. The content is then inset 16dp at the top and start, 20dp at the bottom and
    // 12dp at the end.
    Column(
        Modifier
            .background(LocaleTheme.colorsLocal.current.cardBackground, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .a { }
            .padding(top = 16.dp, bottom = 20.dp)
            .padding(start = 16.dp, end = 12.dp),
    ) {
        MacrosBalanceHeader(title)
        Spacer(
            modifier = Modifier
                .height(
                    10.dp
                )
        )
        MacroLevelScale(level, percentage)
        Spacer(
            modifier = Modifier
                .height(
                    10.dp
                )
        )
        MacroLevelLabels(level)
    }
}

/**
 * Gives textPrimary to the label equal to level and textSecondary to the other two. For example,
 * Level.HIGH makes only the third label primary. A level equal to none of the three leaves all
 * three secondary.
 */
@Composable
fun MacroLevelLabels(
    level: Level
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(id = R.string.calorie_tracker_food_score_low),
            color = if (level == Level.LOW) {
                LocaleTheme.colorsLocal.current.textPrimary
            } else {
                LocaleTheme.colorsLocal.current.textSecondary
            },
            style = LocaleTheme.typographyLocal.current.bodySmall,
        )
        Text(
            text = stringResource(id = R.string.calorie_tracker_food_score_optimal),
            color = if (level == Level.OPTIMAL) {
                LocaleTheme.colorsLocal.current.textPrimary
            } else {
                LocaleTheme.colorsLocal.current.textSecondary
            },
            style = LocaleTheme.typographyLocal.current.bodySmall,
        )
        Text(
            text = stringResource(id = R.string.calorie_tracker_food_score_high),
            color = if (level == Level.HIGH) {
                LocaleTheme.colorsLocal.current.textPrimary
            } else {
                LocaleTheme.colorsLocal.current.textSecondary
            },
            style = LocaleTheme.typographyLocal.current.bodySmall
        )
    }
}

/**
 * The colour defaults are read from the theme where the function is called, so a caller can
 * override any one colour and keep the rest. The caller's modifier is chained after the test tag
 * and fillMaxWidth.
 */
@Composable
fun MacroLevelScale(
    level: Level,
    percentage: Float,
    modifier: Modifier = Modifier,
    trackColor: Color = LocaleTheme.colorsLocal.current.scaleTrack,
    emptyColor: Color = LocaleTheme.colorsLocal.current.scaleEmpty,
    levelColor: Color = LocaleTheme.colorsLocal.current.scaleLevel,
    textColor: Color = LocaleTheme.colorsLocal.current.scaleText,
    valueTextColor: Color = LocaleTheme.colorsLocal.current.scaleValueText
) {
    Column(
        Modifier
            .testTag("foodScoreMacrosLevelScaleTestTag")
            .fillMaxWidth()
            .then(modifier),
    ) {
        // All drawing is handed to a FoodScoreMacroBarDrawer used as the onDraw lambda. A new one
        // is built on each recomposition from the current level, percentage and colours. The 4dp
        // horizontal padding narrows the area it draws in.
        Canvas(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            onDraw = FoodScoreMacroBarDrawer(
                trackColor = trackColor,
                level = level,
                levelColor = levelColor,
                emptyColor = emptyColor,
                percentage = percentage,
                textColor = textColor,
                valueTextColor = valueTextColor
            )
        )
    }
}


/**
 * Shows the cards in a fixed order of protein, fat and carbs, with 8dp between them. Each card's
 * tap goes only to its own callback.
 */
@Composable
fun FoodScoreMacros(
    levelsViewState: MacrosLevelsViewState,
    onProteinClick: () -> Unit,
    onFatClick: () -> Unit,
    onCarbsClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        MacroScoreItem(
            title = R.string.calorie_tracker_food_score_protein,
            level = levelsViewState.proteinLevel,
            percentage = levelsViewState.proteinLevelPercentage,
            onClick = onProteinClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        MacroScoreItem(
            title = R.string.calorie_tracker_food_score_fat,
            level = levelsViewState.fatLevel,
            percentage = levelsViewState.fatLevelPercentage,
            onClick = onFatClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        MacroScoreItem(
            title = R.string.calorie_tracker_food_score_carbs,
            level = levelsViewState.carbsLevel,
            percentage = levelsViewState.carbsLevelPercentage,
            onClick = onCarbsClick
        )
    }
}
