/*
 * Reacts to an equipment shop banner being viewed by asking the training middleware to show a
 * dialog for the banner's equipment, using the trainings, versioned content and challenges slices.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.EquipmentShopBannerViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.EquipmentShopBannerViewed, state: GlobalState) {
        // Only the versioned content part of the norteTix slice is passed, not the whole slice.
        deps.caltaTixMiddleware.showTrainingDialog(
            workoutKit = action.equipment,
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            challengesState = state.challengesState
        )
    }
}
