/*
 * Converts global state into the screen's view state; the state itself is not read, so each result
 * holds only a back action that dispatches through mapper.
 */
package foodscore.info

import app.chat.factory.GlobalState
import actions.ActionFlow

internal class FoodScoreInfoViewStateFunction(
    private val mapper: FoodScoreInfoViewStateMapper
) : Function1<GlobalState, FoodScoreInfoViewState> {
    override fun invoke(
        globalState: GlobalState
    ): FoodScoreInfoViewState {
        return FoodScoreInfoViewState(
            backClick = ActionFlow(null, MapToViewStateSuspendLambda(mapper))
        )
    }
}
