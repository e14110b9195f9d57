/*
 * Pure reducer for food score state: each action maps the old state to a new one with no side
 * effects. The static reduce and the function-style invoke give the same result, so callers can
 * use either form.
 */
package com.jalvivo.obvibex.reduxcore.calories

class FoodScoreReducer() : (FoodScoreState, FoodScoreAction) -> FoodScoreState {
    companion object {
        @JvmStatic
        fun reduce(state: FoodScoreState, action: FoodScoreAction): FoodScoreState {
            // The when is used as an expression without else, so it covers every FoodScoreAction.
            // Adding a subtype requires a branch here. StartEditingDish and EditDishSearchBack
            // return the state unchanged.
            return when (action) {
                is FoodScoreAction.OpenFoodScore -> {
                    // Opening replaces the whole state and discards earlier details and metadata.
                    FoodScoreState(
                        foodScoreDetailsState = FoodScoreState.DetailsState.Initial,
                        metadata = action.foodScoreMetadata,
                    )
                }

                is FoodScoreAction.LoadFoodScoreDetails -> {
                    state.copy(foodScoreDetailsState = FoodScoreState.DetailsState.Loading)
                }

                is FoodScoreAction.FoodScoreDetailsLoadingSucceed -> {
                    // Loaded takes dishes, summary, verdict and tips from the action's metadata,
                    // not from state.metadata.
                    state.copy(
                        foodScoreDetailsState = FoodScoreState.DetailsState.Loaded(
                            foodScoreDetails = action.foodScoreDetails,
                            dishes = action.foodScoreMetadata.dishes,
                            summary = action.foodScoreMetadata.summary,
                            verdict = action.foodScoreMetadata.verdict,
                            tips = action.foodScoreMetadata.tips,
                        )
                    )
                }

                is FoodScoreAction.MarkStateEdited -> {
                    // Keeps the first four metadata fields and clears the last one
                    state.copy(
                        metadata = state.metadata?.let {
                            // When metadata is null it stays null.
                            FoodScoreState.FoodScoreMetadata(it.dishes, it.summary, it.verdict, it.tips, null)
                        }
                    )
                }

                is FoodScoreAction.FoodScoreDetailsLoadingFailed -> {
                    state.copy(foodScoreDetailsState = FoodScoreState.DetailsState.Failed(action.reason))
                }

                is FoodScoreAction.UpdateDishes -> {
                    // A fresh state resets details to Initial. Dishes become the updated ones
                    // followed by the new ones, and the other metadata fields are kept. Null
                    // metadata stays null.
                    FoodScoreState(
                        metadata = state.metadata?.copy(
                            dishes = action.request.updateDishes
                                .plus(action.request.newDishes),
                        ),
                        foodScoreDetailsState = FoodScoreState.DetailsState.Initial
                    )
                }

                is FoodScoreAction.StartEditingDish -> state
                is FoodScoreAction.EditDishSearchBack -> state
            }
        }
    }

    /**
     * Delegates to the companion's reduce.
     */
    override fun invoke(state: FoodScoreState, action: FoodScoreAction) = reduce(state, action)
}
