/*
 * Computes the next stress screen state from the previous state and an action, returning copies
 * without side effects. Load and Loading move to a loading or updating state, Loaded installs new
 * data, LoadingFailed records an error only when no data is shown, and article actions maintain
 * the opened ids.
 */
package stress

import healthmetrics.StressArticleAction

object StressLevelReducer : (StressLevelState, StressArticleAction) -> StressLevelState {
    override fun invoke(state: StressLevelState, action: StressArticleAction): StressLevelState {
        return when (action) {
            is StressArticleAction.Load,
            is StressArticleAction.Loading -> {
                // Data already shown stays visible and is marked as updating
                val dataState = state.dataState.let {
                    // Updating and Loading fall through to the last branch unchanged, so repeated
                    // load actions never reset data already shown.
                    when (it) {
                        is StressLevelDataState.Initial -> {
                            StressLevelDataState.Loading
                        }

                        is StressLevelDataState.Error -> {
                            StressLevelDataState.Loading
                        }

                        is StressLevelDataState.Available.UpToDate -> {
                            StressLevelDataState.Available.Updating(
                                stressItems = it
                                    .stressItems,
                                todayStressDataAggregation = (state.dataState as StressLevelDataState.Available).todayStressDataAggregation
                            )
                        }

                        else -> it
                    }
                }
                state.copy(dataState = dataState)
            }


            is StressArticleAction.Loaded -> {
                val todayStressDataAggregation = action.todayStressDataAggregation
                val stressItemsDateMap = action.stressLevelItems

                // The action decides finality: isUpdating true keeps the screen in Updating
                // because more data is expected, false marks it UpToDate.
                if (action.isUpdating)
                    state.copy(
                        dataState = StressLevelDataState.Available.Updating(
                            stressItems = stressItemsDateMap,
                            todayStressDataAggregation = todayStressDataAggregation
                        )
                    )
                else
                    state.copy(
                        dataState = StressLevelDataState.Available.UpToDate(
                            stressItems = stressItemsDateMap,
                            todayStressDataAggregation = todayStressDataAggregation
                        )
                    )
            }

            is StressArticleAction.LoadingFailed -> {
                // A failure while data is shown keeps that data and its current Available subtype,
                // so the error is dropped instead of replacing it.
                when (state.dataState) {
                    is StressLevelDataState.Available -> state
                    else -> state.copy(dataState = StressLevelDataState.Error(action.error))
                }
            }
            is StressArticleAction.ArticleOpened -> {
                // Set addition ignores duplicates, so opening the same article twice leaves the
                // set unchanged.
                state.copy(
                    openedStressArticleIds = state.openedStressArticleIds + action.articleId
                )
            }
            is StressArticleAction.OpenedArticlesRestored -> {
                // Replaces the ids opened so far rather than merging with them.
                state.copy(openedStressArticleIds = action.ids)
            }
            else -> state
        }
    }
}
