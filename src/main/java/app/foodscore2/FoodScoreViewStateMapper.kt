package app.foodscore2

import app.evnedor.EvneDorLocalizer
import app.insights.FoodScoreLocalizer
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher

/**
 * The food score screen's mapper: what its mapping (MapToViewStateFunction's food score branch) and
 * its coroutines read — the dispatcher, the tags' analytics labels, the insights' strings and the
 * failure's error type. Written from its factory's constructor call and those reads.
 */
class FoodScoreViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val analyticsMapper: EvneDorLocalizer,
    val insightsMapper: FoodScoreLocalizer,
    val errorTypeMapper: NetworkErrorMapper,
)
