/*
 * On WorkoutAction.ScreenSharingTooltipClosed, calls onCollectionLoaded with the action's byButton
 * flag and the collection details source derived from the current trainings state.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReportWorkoutHandler(
    private val dependencies: FeatureComponents,
) : ReduceHandler<WorkoutAction.ScreenSharingTooltipClosed, GlobalState, ReduxAction> {

    override suspend fun reduce(input: WorkoutAction.ScreenSharingTooltipClosed, state: GlobalState) {
        dependencies.caltaTixMiddleware.onCollectionLoaded(
            byButton = input.byButton,
            collectionDetailsSource = state.trainingsState.toCollectionDetailsSource(),
        )
    }
}
