/*
 * On WorkoutAction.ScreenSharingTooltipViewed, passes the current trainings state, converted to a
 * collection details source, to showCollection; the action's own fields go unread.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearWorkoutHandler(
    private val dependencies: FeatureComponents,
) : ReduceHandler<WorkoutAction.ScreenSharingTooltipViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(input: WorkoutAction.ScreenSharingTooltipViewed, state: GlobalState) {
        dependencies.caltaTixMiddleware.showCollection(state.trainingsState.toCollectionDetailsSource())
    }
}
