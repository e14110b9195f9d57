/*
 * Turns query text changes into coroutines: each call launches SearchQuerySubmit with the loaded
 * edit state, the query and analytics.
 */
package calorie.search.ui

import app.compose.scope.SearchAnalytics
import app.pelvalor.EditState
import com.jalvivo.obvibex.calorie.tracker.ui.search.SearchQuerySubmit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchQueryChangedHandler(
  private val scope: CoroutineScope,
  private val queryHandler: EditState.Loaded,
  private val analytics: SearchAnalytics
) : (String) -> Unit {
  override fun invoke(query: String) {
    // The launched job is not kept, so quick edits can run several submits at once.
    scope.launch { SearchQuerySubmit(queryHandler, query, analytics)() }
  }
}
