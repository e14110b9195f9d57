/*
 * Draws a 200 dp ring showing consumed calories against a target, and a skeleton of the same size
 * for loading. The consumed and target values drive everything: the fill percentage, the color
 * mode and an animation flag. Each is keyed on that pair, so a new pair starts them over. The arc
 * sweeps from empty to its final angle over one second. Inside the ring sit the consumed number,
 * the goal text for the current unit and an edit button.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.designsystem.molecule.button.extrasmall.ButtonExtraSmallType
import com.jalvivo.workoutme.R
import buttons.ButtonExtraSmall
import skeleton.ShimmerPlaceholder
import localization.formattedNumber
import androidx.compose.ui.res.stringResource as localizedString
import text.AppText
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Takes plain values and a click callback, so the caller keeps all state.
 */
@Composable
@Suppress("MagicNumber")
fun CalorieTrackerContent(
    consumedCalories: Int,
    targetCalories: Int,
    onEditClick: () -> Unit,
    calorieUnit: CalorieUnit,
    modifier: Modifier = Modifier,
) {
    // Percentage of the target; 1500 of 2000 gives 75f. A target of zero or below gives 0f, which
    // avoids dividing by zero and leaves the arc empty.
    val progress by remember(consumedCalories, targetCalories) {
        derivedStateOf {
            if (targetCalories > 0) consumedCalories * 100f / targetCalories else 0f
        }
    }
    // Only going strictly over the target gives ATTENTION; 2000 of 2000 stays GENERAL. With target
    // 0 and consumed 100 the arc is empty but the color is still ATTENTION.
    val colorMode by remember(consumedCalories, targetCalories) {
        derivedStateOf {
            if (consumedCalories > targetCalories) {
                CalorieTrackerViewState.CalorieTrackerColorMode.ATTENTION
            } else {
                CalorieTrackerViewState.CalorieTrackerColorMode.GENERAL
            }
        }
    }
    // Survives configuration changes so the ring does not animate again for the same values.
    val animationStarted = rememberSaveable(consumedCalories, targetCalories) { mutableStateOf(false) }
    // Runs after the first composition for this pair, so the animation's first target is 0f and
    // the next is the real angle, which makes the arc grow.
    LaunchedEffect(consumedCalories, targetCalories) {
        animationStarted.value = true
    }
    val trackColor = LocalColors.current.progressTrack
    // The color is read from the theme on each composition, so a theme change updates the arc
    // without touching progress.
    val progressColor = when (colorMode) {
        CalorieTrackerViewState.CalorieTrackerColorMode.GENERAL -> LocalColors.current.progressGeneral
        CalorieTrackerViewState.CalorieTrackerColorMode.ATTENTION -> LocalColors.current.progressAttention
    }
    val isInspectionMode = LocalInspectionMode.current
    // Progress is a percentage: 3.6 degrees per percent. Previews show the final state right away.
    val sweepAngle by animateFloatAsState(
        targetValue = if (!animationStarted.value && !isInspectionMode) 0f else progress * 3.6f,
        animationSpec = tween(durationMillis = 1000, easing = LinearOutSlowInEasing),
        label = "",
    )
    // The fixed 200 dp square sets the ring's diameter. CalorieTrackerSkeleton uses the same size
    // so the layout does not jump when loading ends.
    Box(
        modifier = modifier
            .width(200.dp)
            .height(200.dp),
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The width is converted to pixels inside the draw scope, so it follows screen
            // density. Round caps give the progress arc rounded ends.
            val stroke = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round)
            // The full 360° track is drawn first so the progress arc paints over it. A start of
            // -90° is twelve o'clock.
            drawArc(
                color = trackColor,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = stroke,
            )
            // A positive sweep runs clockwise; 75% becomes 270°, ending at nine o'clock.
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = stroke,
            )
        }
        // The horizontal padding keeps the centered text inside the ring's stroke.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {
            // Shown as the raw integer with no locale formatting, unlike the target below, and
            // kept to one line.
            AppText(
                text = consumedCalories.toString(),
                style = LocalTypography.current.headline,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CalorieTrackerConsumedCaloriesTestTag"),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            // Picks the goal string for the chosen unit; the formatted target fills its
            // placeholder.
            val goalDescription = when (calorieUnit) {
                CalorieUnit.KCAL -> R.string.calorie_tracker_new_goal_description
                CalorieUnit.CAL -> R.string.calorie_tracker_new_goal_description_cal
            }
            AppText(
                text = localizedString(goalDescription, formattedNumber(targetCalories)),
                style = LocalTypography.current.body.copy(color = LocalColors.current.textSecondary),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CalorieTrackerTargetCaloriesTestTag"),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            // The arguments are positional: outlined style, localized label, centering modifier
            // with test tag, null, then the edit callback.
            ButtonExtraSmall(
                ButtonExtraSmallType.OUTLINE,
                localizedString(R.string.calorie_tracker_new_edit),
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("CalorieTrackerCircleEdit"),
                null,
                onEditClick,
            )
        }
    }
}

/**
 * Sketches the ring and its three content rows with shimmer bars in the same 200 dp square.
 */
@Composable
fun CalorieTrackerSkeleton(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(200.dp)
            .height(200.dp)
            .background(LocalColors.current.skeletonBackground),
    ) {
        // Fills the square with a foreground-colored circle; the inner circle below covers all but
        // an 8 dp edge, which leaves a ring.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.skeletonForeground, CircleShape),
        ) {
            // Inset 8 dp and painted in the background color, so only the outer 8 dp of the circle
            // shows as the ring.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .background(LocalColors.current.skeletonBackground, CircleShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The widest bar stands in for the consumed number, the next for the goal text and
                // the last for the edit button.
                ShimmerPlaceholder(
                    Modifier
                        .fillMaxWidth(0.6f)
                        .height(32.dp)
                        .background(LocalColors.current.skeletonForeground, CircleShape),
                    null,
                )
                Spacer(Modifier.height(8.dp))
                ShimmerPlaceholder(
                    Modifier
                        .fillMaxWidth(0.5f)
                        .background(LocalColors.current.skeletonForeground, CircleShape)
                        .height(12.dp),
                    null,
                )
                Spacer(Modifier.height(20.dp))
                ShimmerPlaceholder(
                    Modifier
                        .width(50.dp)
                        .height(24.dp)
                        .background(LocalColors.current.skeletonForeground, CircleShape),
                    null,
                )
            }
        }
    }
}
