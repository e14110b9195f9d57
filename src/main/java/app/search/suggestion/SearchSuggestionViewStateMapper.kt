/*
 * Maps calorie tracker state to the suggestion view state. The text is the input of a successful
 * manual search, else empty. Each user action is an ActionFlow that dispatches a suggestion
 * action: close sends where it came from and whether a suggestion was sent, send sends the typed
 * text with the original query, and search sends a skip.
 */
package app.search.suggestion

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2 as SearchResult
import app.search.suggestion.SearchSuggestionCloseRequest as CloseSuggestionParams
import app.redux.ActionDispatcher
import actions.ActionFlow

/**
 * Holds only the dispatcher; every action in the view states it builds dispatches through it.
 */
class SearchSuggestionViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    fun mapToViewState(state: CalorieTrackerState): SearchSuggestionViewState {
        // Each missing step gives an empty string: state not Loaded, no search state or manual
        // search state, or a result that is not Success.
        val searchResult = when (val searchState = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState?.searchResult) {
            is SearchResult.Success -> {
                // A Success whose input value is null also maps to an empty string.
                when ((searchState as? SearchResult.Success)?.searchInput?.value) {
                    null -> ""
                    else -> (searchState as? SearchResult.Success)?.searchInput?.value ?: ""
                }
            }
            else -> ""
        }
        // The send action reads the original query from the state object passed to this call, not
        // from a newer one.
        return SearchSuggestionViewState(
            text = searchResult,
            closeClicked = ActionFlow(null) { params: CloseSuggestionParams ->
                actionDispatcher.dispatch(
                    CalorieTrackerAction.DishLoggingEvent.SuggestionAction.CloseClicked(
                        from = params.from,
                        wasSuggestionSent = params.wasSuggestionSent,
                    )
                )
            },
            sendClicked = ActionFlow(null) { inputText: String ->
                actionDispatcher.dispatch(
                    CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SendClicked(
                        text = inputText,
                        originalSearchQuery = (((state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState?.searchResult as? SearchResult.Success)?.searchInput?.value ?: ""),
                    )
                )
            },
            searchClicked = ActionFlow(null) {
                // buttonClickDismiss fires this after a button close, so that path is dispatched
                // as a skipped suggestion.
                actionDispatcher.dispatch(
                    CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSkipped
                )
            }
        )
    }
}
