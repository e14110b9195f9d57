package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import actions.ActionFlow
import kotlinx.coroutines.launch
import recommendationcards.CardArticle
import recommendationcards.CardPills
import recommendationcards.CardText

// The nutrition and sex life cards in the form DalnoLorScreen calls them (written from its calls; the
// folder's NutritionCard.kt and SexLifeCardItem.kt draw other versions of these sections and stay out):
// RecommendationCard over the section the built mapper builds.

/** The nutrition card: recommended foods (tappable pills), the super food, and foods to limit. */
@Composable
fun NutritionCard(
    item: DalnoLorDialogState.RecommendationState,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onRecoClick: ((String) -> Unit)?,
) {
    val recommendation = item.recommendation
    RecommendationCard(
        title = item.title,
        iconRes = item.icon,
        phase = phase,
        status = item.status,
        modifier = modifier.fillMaxWidth(),
        expanded = isExpanded,
        expandedBlockContent = {
            Column {
                CardText(recommendation.description)
                CardPills(recommendation.recommendedFoods, phase, onRecoClick)
                CardText(recommendation.superFoods.text)
                CardText(recommendation.foodsToLimit)
                CardPills(recommendation.likelyTolimitExamples, phase, onRecoClick)
            }
        },
        onToggle = onToggle,
    )
}

/** The sex life card: the day's insight and the phase's article, which opens on a tap. */
@Composable
fun SexLifeCardItem(
    item: DalnoLorDialogState.SexLifeCardUiState,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onRecoClick: ((String) -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    val insight = item.sexLifeInsight
    RecommendationCard(
        title = item.title,
        iconRes = item.icon,
        phase = phase,
        status = item.status,
        modifier = modifier.fillMaxWidth(),
        expanded = isExpanded,
        expandedBlockContent = {
            Column {
                CardText(insight.insight)
                CardArticle(
                    title = insight.title,
                    timeToRead = insight.timeToRead,
                    description = null,
                    image = insight.image,
                    onClick = { scope.launch { item.openSexLifeArticle.action() } },
                )
            }
        },
        onToggle = onToggle,
    )
}

/** The mind card's article as its body reads it: the mapper's recommendation, titled by the article. */
val DalnoLorDialogState.Mind.content: DalnoLorDialogState.Mind.Recommendation get() = recommendation
val DalnoLorDialogState.Mind.Recommendation.title: String get() = articleTitle

/** The mind card's article tap: the section's open-article action. */
val DalnoLorDialogState.Mind.action: ActionFlow<suspend () -> Unit> get() = openArticle

/** A card's tap in its bodies' call form: runs the action. */
suspend fun ActionFlow<suspend () -> Unit>.onClick() = action()

/** The workout card's collection as its body reads it: the mapper's recommendation under the body's names. */
val DalnoLorDialogState.Workout.content: DalnoLorDialogState.Workout.Recommendation get() = recommendation
val DalnoLorDialogState.Workout.Recommendation.name: String get() = collectionName
val DalnoLorDialogState.Workout.Recommendation.duration: String get() = workoutsCount
val DalnoLorDialogState.Workout.Recommendation.imageRes: Int get() = collectionImage
val DalnoLorDialogState.Workout.Recommendation.tags: List<DalnoLorDialogState.PillItem> get() = recommendedActivities

/** The workout card's choose button: the section's open-collection action. */
val DalnoLorDialogState.Workout.action: ActionFlow<suspend () -> Unit> get() = openCollection
