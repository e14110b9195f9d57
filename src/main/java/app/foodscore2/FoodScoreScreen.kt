/*
 * Renders the food score screen from a `FoodScoreState2` value, choosing a different body for the
 * Idle, Loading, Failure and Loaded states. `FoodScoreScreen` is the entry point: it starts the
 * load while the state is Idle and calls `handleEffect` on entering Loaded. Every user action
 * launches the matching state callback's `target()` in a coroutine scope that is remembered once
 * per screen. The three custom semantics keys let UI tests read the formatted macro values, meal
 * type and dish title straight from the nodes instead of matching the displayed text.
 */
package app.foodscore2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.calorie.ui.mealTypeColor
import app.ui.buttons.ButtonIcon
import accessibility.accessibilityString
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.workoutme.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Semantics key for the formatted value string of one nutrition column, set in `NutritionRow` next
 * to that column's test tag.
 */
val macrosValueKey = SemanticsPropertyKey<String>("macrosValueKey")

/**
 * Delegating to the key makes `macrosValue = value` inside a `semantics` block write the key on
 * that node.
 */
var SemanticsPropertyReceiver.macrosValue by macrosValueKey

/**
 * Semantics key for the meal type shown by `AnalyzedMealCard`, so tests can check the enum value
 * rather than the localized label.
 */
val mealTypeValueKey = SemanticsPropertyKey<CalorieTrackerMealType>("mealTypeValueKey")

var SemanticsPropertyReceiver.mealTypeValue by mealTypeValueKey

/**
 * Semantics key for the scanned meal title, also set on `AnalyzedMealCard`.
 */
val dishesValueKey = SemanticsPropertyKey<String>("dishesValueKey")

var SemanticsPropertyReceiver.dishesValue by dishesValueKey

/**
 * Draws one clickable row: a 64dp image or emoji tile, the meal type label with the title under
 * it, and an edit icon. The whole row carries `onClick`, so the edit icon has no click handler of
 * its own.
 */
@Composable
fun AnalyzedMealCard(
    modifier: Modifier,
    imagePath: String,
    mealType: CalorieTrackerMealType,
    title: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .testTag("foodScoreAnalyzedMealTestTag")
            .semantics(mergeDescendants = false) {
                mealTypeValue = mealType
                dishesValue = title
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keyed on `imagePath`, so the disk check runs again only when the path changes, not on
        // every recomposition. If the file vanishes while the path stays the same, the cached
        // `true` is kept.
        val imageExists = remember(imagePath) { File(imagePath).exists() }
        if (imageExists) {
            // Both branches use the same test tag, so tests find the image slot whichever one is
            // drawn.
            PathImage(
                model = imagePath,
                contentDescription = "Scanned food",
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .testTag("foodScoreAnalyzedMealImageTestTag")
            )
        } else {
            // No scanned photo on disk: show an emoji for the meal type instead
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(color = mealTypeColor(mealType), shape = RoundedCornerShape(12.dp))
                    .testTag("foodScoreAnalyzedMealImageTestTag")
            ) {
                // This `when` covers all four meal types. A new enum entry stops it compiling
                // until it gets a branch here and in the label `when` below.
                val icon = when (mealType) {
                    CalorieTrackerMealType.BREAKFAST -> "🥑"
                    CalorieTrackerMealType.LUNCH -> "🌮"
                    CalorieTrackerMealType.DINNER -> "🥙"
                    CalorieTrackerMealType.SNACK -> "🍪"
                }
                Text(
                    text = icon,
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 30.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        // `weight(1f)` gives the text column whatever width is left after the tile, the spacers
        // and the icon. A long title is then cut to two lines with an ellipsis instead of pushing
        // the edit icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(
                    when (mealType) {
                        CalorieTrackerMealType.BREAKFAST -> R.string.calorie_tracker_new_breakfast
                        CalorieTrackerMealType.LUNCH -> R.string.calorie_tracker_new_lunch
                        CalorieTrackerMealType.DINNER -> R.string.calorie_tracker_new_dinner
                        CalorieTrackerMealType.SNACK -> R.string.calorie_tracker_new_snacks
                    }
                ),
                color = ColorPalette.colors.text,
                style = TypographyHolder.typography.subtitle
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = title,
                color = ColorPalette.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyHolder.typography.bodySmall
            )
        }

        Spacer(modifier = Modifier.width(12.dp))
        // The icon is decorative, since the row handles the tap.
        Image(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "edit",
            colorFilter = ColorFilter.tint(ColorPalette.colors.iconTint)
        )
    }
}

/**
 * Wraps the done button in a vertical gradient that is transparent at the top and reaches the
 * surface colour at 20% of its height. The bottom padding is larger than the top padding.
 */
@Composable
fun DoneButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.2f to ColorPalette.colors.surface,
                    1f to ColorPalette.colors.surface
                )
            )
            .padding(top = 20.dp, bottom = 32.dp)
            .padding(horizontal = 20.dp)
    ) {
        ButtonIcon(
            text = stringResource(R.string.calorie_tracker_new_done).uppercase(),
            modifier = Modifier
                .testTag("doneButtonTestTag"),
            onClick = onClick
        )
    }
}

@Composable
fun FoodScoreContent(state: FoodScoreState2.Loaded, scope: CoroutineScope) {
    // `doneClicked` is nullable, and the button appears only when it is set. The lambda still
    // needs the safe call because the property's type stays nullable.
    val showDoneButton = state.doneClicked != null
    ContentContainer(
        topBar = { FoodScoreTopBar(viewState = state, scope = scope) },
        color = ColorPalette.colors.background
    ) {
        // Children stack in this order: header, macros balance, then the optional done button.
        Column {
            FoodScoreHeader(
                state = state,
                scope = scope
            )
            MacrosBalanceSection(
                state = state,
                scope = scope,
                modifier = Modifier
            )
            if (showDoneButton) {
                DoneButton(
                    onClick = { scope.launch { state.doneClicked?.target() } },
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
fun FoodScoreFailure(state: FoodScoreState2.Failure, scope: CoroutineScope) {
    ContentContainer(
        topBar = { FoodScoreTopBar(viewState = state, scope = scope) },
        color = ColorPalette.colors.background,
    ) {
        // The reload action launches `reloadClicked`, which exists only on the Failure state.
        ErrorView(
            onReloadClick = { scope.launch { state.reloadClicked.target() } }
        )
    }
}

@Composable
fun FoodScoreHeader(
    state: FoodScoreState2.Loaded,
    scope: CoroutineScope
) {
    // Only the bottom corners are rounded (24dp), so the header card joins the top bar above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.colors.surface,
                shape = RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
            )
            .padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FoodScoreIndicatorCircle(
            foodScore = state.foodScore,
            foodScoreClassification = state.foodScoreClassification,
            foodScoreDescription = state.foodScoreDescription
        )

        Spacer(modifier = Modifier.height(42.dp))

        NutritionRows(
            state = state
        )

        FoodScoreSummary(
            modifier = Modifier.padding(20.dp),
            summary = state.summary
        )

        // Thin divider line
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.5.dp)
                .alpha(0.3f)
                .background(color = ColorPalette.colors.divider, shape = RoundedShape(10))
        )

        // `with` puts the fields of `scannedFoodInfo` in scope for the card's arguments.
        with(state.scannedFoodInfo) {
            AnalyzedMealCard(
                modifier = Modifier.padding(20.dp),
                imagePath = scannedMealUri,
                mealType = mealType,
                title = scannedMealTitle,
                onClick = { scope.launch { state.editFoodClick.target() } },
            )
        }
    }

}

@Composable
fun FoodScoreScreen(viewState: FoodScoreState2) {
    val scope = rememberCoroutineScope()
    // Keyed on the state instance, so this effect restarts for each new state but acts only on
    // Idle. For example, Idle → Loading → Loaded restarts it three times and loads once.
    LaunchedEffect(viewState) {
        if (viewState is FoodScoreState2.Idle) {
            viewState.loadFoodScore.target()
        }
    }
    // Keyed on a Boolean, so `handleEffect` runs only on the change into Loaded (false → true). A
    // later Loaded instance that replaces an earlier one keeps the key `true`, so its
    // `shownEffect` is not handled until the state first leaves Loaded.
    val isLoaded = viewState is FoodScoreState2.Loaded
    LaunchedEffect(isLoaded) {
        if (viewState is FoodScoreState2.Loaded) {
            handleEffect(viewState.shownEffect)
        }
    }
    // Idle draws nothing, because the effect above is already starting the load.
    when (viewState) {
        is FoodScoreState2.Idle -> {}
        is FoodScoreState2.Loading -> FoodScoreProgress(state = viewState, scope = scope)
        is FoodScoreState2.Failure -> FoodScoreFailure(state = viewState, scope = scope)
        is FoodScoreState2.Loaded -> FoodScoreContent(state = viewState, scope = scope)
    }
    // System back goes to the same `backClicked` as the top bar arrow, in every state including
    // Idle.
    BackHandler { scope.launch { viewState.backClicked.target() } }
}

/**
 * While loading, only the top bar and an empty full-size box are shown, with no progress
 * indicator.
 */
@Composable
fun FoodScoreProgress(state: FoodScoreState2.Loading, scope: CoroutineScope) {
    ContentContainer(
        topBar = { FoodScoreTopBar(viewState = state, scope = scope) },
        color = ColorPalette.colors.background
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Takes the base state type, so it can use only `backClicked` and `infoClicked`, which Loading,
 * Failure and Loaded all provide.
 */
@Composable
fun FoodScoreTopBar(viewState: FoodScoreState2, scope: CoroutineScope) {
    val backAction = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = accessibilityString(R.string.a11y_back),
        onClick = { scope.launch { viewState.backClicked.target() } },
        enabled = true,
        tint = ColorPalette.colors.icon
    )
    TitledTopAppBar(
        title = stringResource(R.string.calorie_tracker_food_score_screen_title),
        navAction = backAction,
        action = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_info),
            contentDescription = stringResource(R.string.calorie_tracker_new_info_title),
            onClick = { scope.launch { viewState.infoClicked.target() } },
            tint = ColorPalette.colors.icon
        )
    )
}

@Composable
fun MacrosBalanceSection(
    state: FoodScoreState2.Loaded,
    scope: CoroutineScope,
    modifier: Modifier
) {
    // The caller's modifier goes on the column, so the title and the header share any padding the
    // caller adds.
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.calorie_tracker_food_score_macros_balance_title).uppercase(),
            style = TypographyHolder.typography.titleSmall
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Each macro's info tap launches its own state callback, keeping protein, fat and carbs
        // separate.
        MacrosBalanceHeader(
            levels = state.macrosLevelsViewState,
            onProteinClick = { scope.launch { state.proteinInfoClicked.target() } },
            onFatClick = { scope.launch { state.fatInfoClicked.target() } },
            onCarbsClick = { scope.launch { state.carbsInfoClicked.target() } },
        )
    }
}

@Composable
fun NutritionRows(
    state: FoodScoreState2.Loaded
) {
    // `SpaceEvenly` spreads the four columns with equal gaps. Their values come from format
    // resources filled with the state's numbers.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        NutritionRow(
            label = stringResource(R.string.calorie_tracker_food_score_calories),
            value = stringResource(
                R.string.calorie_tracker_food_score_value_in_kilocalories,
                state.calories
            )
        )

        NutritionRow(
            label = stringResource(R.string.calorie_tracker_food_score_protein),
            value = stringResource(R.string.calorie_tracker_food_score_value_in_grams, state.protein)
        )

        NutritionRow(
            label = stringResource(R.string.calorie_tracker_food_score_fat),
            value = stringResource(R.string.calorie_tracker_food_score_value_in_grams, state.fat)
        )

        NutritionRow(
            label = stringResource(R.string.calorie_tracker_food_score_carbs),
            value = stringResource(R.string.calorie_tracker_food_score_value_in_grams, state.carbs)
        )
    }
}

/**
 * Recovers the macro name by comparing the label with each localized resource in turn, and the
 * first match wins. For example, the protein label gives `foodScoreProteinMacrosTestTag`. A label
 * that matches none falls to `Unit`, whose string form is `kotlin.Unit`, giving
 * `foodScorekotlin.UnitMacrosTestTag`.
 */
@Composable
fun NutritionRow(label: String, value: String) {
    // Macro name used in the test tag, matched against the localized label
    val metric: Any = when (label) {
        stringResource(id = R.string.calorie_tracker_food_score_protein) -> "Protein"
        stringResource(id = R.string.calorie_tracker_food_score_fat) -> "Fat"
        stringResource(id = R.string.calorie_tracker_food_score_carbs) -> "Carbs"
        stringResource(id = R.string.calorie_tracker_food_score_calories) -> "Calories"
        else -> Unit
    }
    Column(
        modifier = Modifier
            .testTag("foodScore%sMacrosTestTag".format(metric))
            .semantics(mergeDescendants = false) {
                // Holds the fully formatted string, for example the grams text built from
                // `state.protein`, not the raw number.
                macrosValue = value
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = ColorPalette.colors.text,
            style = TypographyHolder.typography.captionSemibold
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = value,
            color = ColorPalette.colors.textSecondary,
            style = TypographyHolder.typography.numericalSmall.copy(fontSize = 16.sp)
        )
    }
}
