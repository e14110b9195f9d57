package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, WorkoutAction.EquipmentShopBannerViewed, Unit, GlobalState> {
    override suspend fun reduce(action: WorkoutAction.EquipmentShopBannerViewed, state: GlobalState) {
        // For a banner view, only the equipment comes from the action, along with trainings,
        // personal program and challenges state.
        deps.caltaTixMiddleware.showTrainingDialog(
            equipment = action.equipment,
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            challengesState = state.challengesState
        )
    }
}
