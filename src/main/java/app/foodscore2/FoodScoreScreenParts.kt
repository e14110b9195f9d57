package app.foodscore2

import actions.ActionFlow
import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.evnedor.EvneDorContent
import app.foodscore.drawing.FoodScoreMacros
import app.evnedor.EvneDorViewState
import app.health.util.Typography
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import app.ui.color.AppColors
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.FoodScoreClassification
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.workoutme.R
import food.score.MacrosLevelsViewState

// The food score screen's pieces, written from FoodScoreScreen's calls: its theme holders, the score circle, the
// insights summary, the macros balance (the first commit's FoodScoreMacros), the error view, the meal photo, and
// the loaded state's members it reads.

/** The app's colours, as the food score screen reads them. */
object ColorPalette {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = colorsLocal.current
}

/** The app's text styles, as the food score screen reads them. */
object TypographyHolder {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = typographyLocal.current
}

/** Runs a callback the state carries. */
suspend fun ActionFlow<suspend () -> Unit>.target() = action()

/** Runs the effect a state reports once it is shown. */
suspend fun handleEffect(effect: ActionFlow<suspend () -> Unit>) = effect.action()

/** A shape with corners rounded by [percent] of its size. */
fun RoundedShape(percent: Int) = RoundedCornerShape(percent)

/** The meal's photo from its file; nothing while the file cannot be read. */
@Composable
fun PathImage(model: String, contentDescription: String?, modifier: Modifier) {
    val bitmap = remember(model) { BitmapFactory.decodeFile(model)?.asImageBitmap() } ?: return
    Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
}

/** The failed load: a message and the reload button. */
@Composable
fun ErrorView(onReloadClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp).testTag("foodScoreErrorTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.calorie_tracker_food_score_error), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        ButtonIcon(text = stringResource(R.string.calorie_tracker_food_score_reload), onClick = onReloadClick)
    }
}

/** The score in its circle (the share of 100 filled), with its classification's description under it. */
@Composable
fun FoodScoreIndicatorCircle(
    foodScore: Int,
    foodScoreClassification: FoodScoreClassification,
    @StringRes foodScoreDescription: Int,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.testTag("foodScoreCircleTestTag")) {
        Box(contentAlignment = Alignment.Center) {
            CircularProgressIndicator(progress = { foodScore / 100f }, modifier = Modifier.size(120.dp))
            Text(text = foodScore.toString(), style = TypographyHolder.typography.numericalLarge)
        }
        Spacer(Modifier.height(12.dp))
        Text(text = stringResource(foodScoreDescription), style = TypographyHolder.typography.subtitle)
    }
}

/** The meal's good and bad points: the first commit's food quality section (`EvneDorContent`). */
@Composable
fun FoodScoreSummary(modifier: Modifier, summary: EvneDorViewState) {
    EvneDorContent(viewState = summary, modifier = modifier)
}

/** The macros balance: the first commit's three macro cards (`FoodScoreMacros`), each opening its details. */
@Composable
fun MacrosBalanceHeader(
    levels: MacrosLevelsViewState,
    onProteinClick: () -> Unit,
    onFatClick: () -> Unit,
    onCarbsClick: () -> Unit,
) {
    FoodScoreMacros(levels, onProteinClick, onFatClick, onCarbsClick)
}

/** The classification's description shown under the score. */
@get:StringRes
val FoodScoreState2.Loaded.foodScoreDescription: Int
    get() = when (foodScoreClassification) {
        FoodScoreClassification.BAD -> R.string.calorie_tracker_food_score_bad
        FoodScoreClassification.FAIR -> R.string.calorie_tracker_food_score_fair
        FoodScoreClassification.GOOD -> R.string.calorie_tracker_food_score_good
        FoodScoreClassification.EXCELLENT -> R.string.calorie_tracker_food_score_excellent
    }

/** The meal's good and bad points. */
val FoodScoreState2.Loaded.summary: EvneDorViewState get() = evneDorViewState

/** Reported once the score shows: the screen view. */
val FoodScoreState2.Loaded.shownEffect: ActionFlow<suspend () -> Unit> get() = screenView

/** A macronutrient's row: the macros balance click for it. */
val FoodScoreState2.Loaded.proteinInfoClicked: ActionFlow<suspend () -> Unit> get() = macroClick(Macronutrient.PROTEIN)
val FoodScoreState2.Loaded.fatInfoClicked: ActionFlow<suspend () -> Unit> get() = macroClick(Macronutrient.FAT)
val FoodScoreState2.Loaded.carbsInfoClicked: ActionFlow<suspend () -> Unit> get() = macroClick(Macronutrient.CARBS)

private fun FoodScoreState2.Loaded.macroClick(macronutrient: Macronutrient): ActionFlow<suspend () -> Unit> =
    ActionFlow(macronutrient) { macrosBalanceClick.action(macronutrient) }
