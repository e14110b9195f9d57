/*
 * Renders the detail screen for one macronutrient of a loaded food score. MacrosBalanceDetails
 * puts a back button at the top, a scrolling body in the middle and a "Got it" button at the
 * bottom. The texts in the body come from a fixed resource bundle for each macronutrient, chosen
 * by macrosContent. The level card and the bar read the state's macrosLevels through macroLevelOf.
 * Each click launches one of the state's action flows in a scope remembered by the composition,
 * and passes along the macronutrient being shown.
 */
package app.calorie.macros

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calorie.macros2.MacronutrientContentDefaults
import app.calorie.macros2.MacrosBalanceDetailsContentResources
import app.theme.ThemeAccessors
import coil.compose.AsyncImage
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The details of one macronutrient of the food score: nothing until the score is loaded.
 */
@Composable
fun MacrosBalanceDetailsContent(state: MacroState, macronutrient: Macronutrient) {
    if (state is MacroState.LoadedState) {
        MacrosBalanceDetails(state, macronutrient)
    }
}

/**
 * The macronutrient's level card, why it is important, its healthy sources and the meal plans
 * card. Back (the button and the system back) sends backClicked, "Got it" doneClicked and the meal
 * plans card mealPlansBannerClicked, each with the macronutrient shown.
 */
@Composable
fun MacrosBalanceDetails(state: MacroState.LoadedState, macronutrient: Macronutrient) {
    // The action calls are suspend functions, so they need a scope. A remembered scope lives
    // across recompositions and is cancelled when this screen leaves composition.
    val scope = rememberCoroutineScope()
    val content = macrosContent(macronutrient)
    // One lambda is shared by BackHandler and the on-screen button, so system back and the arrow
    // send the same backClicked action.
    val onBack: () -> Unit = { scope.launch { state.backClicked.action(macronutrient) } }
    // While this composable is in composition, the system back press runs onBack instead of the
    // default back navigation.
    BackHandler(onBack = onBack)
    with(ThemeAccessors) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.backgroundPrimary)
                .systemBarsPadding()
        ) {
            BackButton(colors.iconPrimary, onBack, Modifier.padding(8.dp))
            // weight(1f) gives the scrolling body whatever height the back button and Got it
            // leave. Because of that, the Got it button stays visible however long the content is.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
            ) {
                MacroDetailsCard(state, macronutrient, scope, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(content.whyImportantTitleId),
                    color = colors.textPrimary,
                    style = typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(content.whyImportantDescriptionId),
                    color = colors.textSecondary,
                    style = typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Each id in the list becomes its own bullet line (see StringResourceList).
                StringResourceList(content.whyImportantEffectsArrayId)
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(content.healthySourcesTitleId),
                    color = colors.textPrimary,
                    style = typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(content.healthySourcesDescriptionId),
                    color = colors.textSecondary,
                    style = typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Sources are laid out two per row; an odd one out keeps half the width.
                HealthySourcesTable(content.healthySources)
                Spacer(modifier = Modifier.height(24.dp))
                // The banner text is the same for every macronutrient. Only the click payload says
                // which one was open.
                MealPlansCard(stringResource(R.string.calorie_tracker_food_score_meal_plans_banner)) {
                    scope.launch { state.mealPlansBannerClicked.action(macronutrient) }
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
            // This button sits outside the scrolling column, so it is pinned below the content
            // rather than scrolled with it.
            GotItButton(Modifier.fillMaxWidth().padding(20.dp)) {
                scope.launch { state.doneClicked.action(macronutrient) }
            }
        }
    }
}

/** The fixed content of each macronutrient. */
private fun macrosContent(macronutrient: Macronutrient): MacrosBalanceDetailsContentResources = when (macronutrient) {
    // This is an exhaustive when over the enum with no else. A new Macronutrient entry stops
    // compiling here until it has content.
    Macronutrient.PROTEIN -> MacronutrientContentDefaults.proteinContent
    Macronutrient.FAT -> MacronutrientContentDefaults.fatContent
    Macronutrient.CARBS -> MacronutrientContentDefaults.carbsContent
}

/**
 * A 40 dp touch target whose glyph is inset by 8 dp. Because clickable comes before the inner
 * padding, the whole 40 dp square reacts to taps. The caller's modifier adds its own padding
 * outside.
 */
@Composable
fun BackButton(color: Color, onClick: () -> Unit, modifier: Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.a11y_back),
        tint = color,
        modifier = modifier
            .size(40.dp)
            .clickable(onClick = onClick)
            .padding(8.dp)
            .testTag("macrosBalanceDetailsBackTestTag")
    )
}

/**
 * The macronutrient's name, its level in this meal and its share as a bar.
 */
@Composable
fun MacroDetailsCard(
    state: MacroState.LoadedState,
    macronutrient: Macronutrient,
    scope: CoroutineScope,
    modifier: Modifier,
) {
    // The level read here supplies only the percentage label. The level text and colour come from
    // state.getLevel.
    val macroLevel = macroLevelOf(state.macrosLevels, macronutrient)
    with(ThemeAccessors) {
        Column(
            modifier = modifier
                .background(colors.backgroundSecondary, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(macroNameId(macronutrient)),
                    color = colors.textPrimary,
                    style = typography.titleMedium,
                    modifier = Modifier.weight(1f)
                )
                // Text and colour both come from the same getLevel call, so a level and its colour
                // always match. OPTIMAL shows the success colour; LOW and HIGH show the warning
                // colour.
                Text(
                    text = stringResource(levelTextId(state.getLevel(macronutrient))),
                    color = levelColor(state.getLevel(macronutrient)),
                    style = typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            MacroLevelBar(state, macronutrient)
            Spacer(modifier = Modifier.height(4.dp))
            // The percentage is printed as received, without clamping. For example, 130 shows
            // "130%" while the bar below is simply full.
            Text(
                text = "${macroLevel.percentage}%",
                color = colors.textSecondary,
                style = typography.bodySmall
            )
        }
    }
}

/** The macronutrient's share (0..100) as a filled bar in its level's colour. */
@Composable
fun MacroLevelBar(state: MacroState.LoadedState, macronutrient: Macronutrient) {
    val macroLevel = macroLevelOf(state.macrosLevels, macronutrient)
    // The integer is clamped before the float division. For example, 45 gives 0.45, 130 gives 1.0
    // and -5 gives 0.0.
    val fraction = macroLevel.percentage.coerceIn(0, 100) / 100f
    with(ThemeAccessors) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colors.divider, RoundedCornerShape(4.dp))
        ) {
            // At zero share no fill box is drawn, so only the divider-coloured track shows.
            if (fraction > 0f) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction)
                        .height(8.dp)
                        .background(levelColor(macroLevel.level), RoundedCornerShape(4.dp))
                )
            }
        }
    }
}

/** Each text of the list as a bullet line. */
@Composable
fun StringResourceList(items: List<Int>) {
    with(ThemeAccessors) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each string id is resolved and prefixed with a bullet character and a space. An
            // empty list draws an empty column.
            items.forEach { textId ->
                Text(
                    text = "\u2022 " + stringResource(textId),
                    color = colors.textPrimary,
                    style = typography.bodyMedium
                )
            }
        }
    }
}

/** The healthy sources, two to a row. */
@Composable
fun HealthySourcesTable(items: List<MacrosBalanceDetailsContentResources.HealthySource>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(2) splits the list into rows. For example, five sources give rows of 2, 2 and 1;
        // an empty list gives no rows.
        items.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { source ->
                    HealthySourceItem(source, Modifier.weight(1f))
                }
                // A lone item in the last row gets a weighted spacer beside it. It then keeps half
                // the row's width instead of stretching across the whole row.
                if (row.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/** A source's picture, name and grams of the macronutrient in 100 g. */
@Composable
fun HealthySourceItem(state: MacrosBalanceDetailsContentResources.HealthySource, modifier: Modifier) {
    // The resolved name is used twice: as the visible label and as the image's content
    // description.
    val name = stringResource(state.nameId)
    with(ThemeAccessors) {
        Row(
            modifier = modifier
                .background(colors.backgroundSecondary, RoundedCornerShape(12.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the picture from imageUrl asynchronously into a fixed 40 dp square.
            AsyncImage(
                model = state.imageUrl,
                contentDescription = name,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(text = name, color = colors.textPrimary, style = typography.bodyMedium)
                // amountGrams is passed as the format argument of the amount string resource.
                Text(
                    text = stringResource(R.string.calorie_tracker_food_score_healthy_source_amount, state.amountGrams),
                    color = colors.textSecondary,
                    style = typography.bodySmall
                )
            }
        }
    }
}

/** The card that leads to the meal plans. */
@Composable
fun MealPlansCard(text: String, onClick: () -> Unit) {
    // The whole card is one clickable Text. The click area is the full-width rounded background,
    // including its padding.
    with(ThemeAccessors) {
        Text(
            text = text,
            color = colors.textPrimary,
            style = typography.bodyMedium,
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.backgroundSecondary, RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(16.dp)
                .testTag("macrosBalanceDetailsMealPlansCardTestTag")
        )
    }
}

/**
 * The label is drawn in backgroundPrimary on an accentPrimary pill. clickable comes before the
 * vertical padding, so the full height of the button reacts to taps.
 */
@Composable
fun GotItButton(modifier: Modifier, onClick: () -> Unit) {
    with(ThemeAccessors) {
        Box(
            modifier = modifier
                .background(colors.accentPrimary, RoundedCornerShape(24.dp))
                .clickable(onClick = onClick)
                .padding(vertical = 14.dp)
                .testTag("macrosBalanceDetailsGotItTestTag"),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.calorie_tracker_food_score_got_it),
                color = colors.backgroundPrimary,
                style = typography.bodyMedium
            )
        }
    }
}

/**
 * Picks the matching entry from the score's levels. The when is exhaustive, so every macronutrient
 * always resolves to one of the three.
 */
private fun macroLevelOf(levels: FoodScoreDetails.MacroLevels, macronutrient: Macronutrient): FoodScoreDetails.MacroLevel =
    when (macronutrient) {
        Macronutrient.CARBS -> levels.carbs
        Macronutrient.FAT -> levels.fat
        Macronutrient.PROTEIN -> levels.protein
    }

private fun macroNameId(macronutrient: Macronutrient): Int = when (macronutrient) {
    Macronutrient.CARBS -> R.string.calorie_tracker_macros_carbs
    Macronutrient.FAT -> R.string.calorie_tracker_macros_fat
    Macronutrient.PROTEIN -> R.string.calorie_tracker_macros_protein
}

/**
 * Maps each of the three levels to its label resource. There is no else branch, so a new level
 * must be added here.
 */
private fun levelTextId(level: FoodScoreDetails.MacroLevel.Level): Int = when (level) {
    FoodScoreDetails.MacroLevel.Level.LOW -> R.string.calorie_tracker_food_score_macros_level_low
    FoodScoreDetails.MacroLevel.Level.OPTIMAL -> R.string.calorie_tracker_food_score_macros_level_optimal
    FoodScoreDetails.MacroLevel.Level.HIGH -> R.string.calorie_tracker_food_score_macros_level_high
}

@Composable
private fun levelColor(level: FoodScoreDetails.MacroLevel.Level): Color = with(ThemeAccessors) {
    when (level) {
        FoodScoreDetails.MacroLevel.Level.OPTIMAL -> colors.successColor
        else -> colors.warning
    }
}
