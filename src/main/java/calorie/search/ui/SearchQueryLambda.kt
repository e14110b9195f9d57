/*
 * Suspend callback that wraps each search query string in a text scan value and dispatches it as a
 * ProcessSearchQuery event.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.ScanValue

public class SearchQueryLambda(private val mapper: CalorieTrackerSearchViewStateMapper) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        // The query is passed on as is, whether or not it is empty.
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery(ScanValue.TextValue(value = query))
        )
    }
}
