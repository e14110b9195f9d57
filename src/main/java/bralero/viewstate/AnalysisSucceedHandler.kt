/*
 * Converts a successful analysis into an OpenAiSummary action: when the held status is Success,
 * its dishes go through toCached, the analysis type picks the summary source, and the action is
 * dispatched through the mapper's shared dispatcher with the query and meal type given at
 * construction.
 */
package bralero.viewstate

import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import mapping.toCached

internal class AnalysisSucceedHandler(
    private val state: AiSearchState.AnalyzingStatus,
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
    private val query: String,
    private val mealType: CalorieTrackerMealType,
) {
    suspend operator fun invoke() {
        // Any status other than Success dispatches nothing; the smart cast here is what lets
        // dishes and analysisType be read below.
        if (state !is AiSearchState.AnalyzingStatus.Success) return

        val cachedDishes = state.dishes.dishes.map { it.toCached(null, null) }
        // Only BARCODE maps to BARCODE_SCANNER; MEAL and UNKNOWN both map to AI_SCANNER.
        val source = when (state.analysisType) {
            BraleRoAnalysisType.MEAL -> AiSummarySource.AI_SCANNER
            BraleRoAnalysisType.BARCODE -> AiSummarySource.BARCODE_SCANNER
            BraleRoAnalysisType.UNKNOWN -> AiSummarySource.AI_SCANNER
        }

        mapper.actionDispatcher.dispatch(
            action = CalorieTrackerAction.DishAction.OpenAiSummary(
                dishes = cachedDishes,
                source = source,
                query = query,
                mealType = mealType,
                analysisType = state.analysisType,
            )
        )
    }
}
