/*
 * On an equipment shop banner click, sends the equipment, workout id and visible fraction from the
 * action to updateProgress on the training middleware. It also passes the trainings, versioned
 * content, challenges and billing slices.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.EquipmentShopBannerClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.EquipmentShopBannerClicked, state: GlobalState) {
        // visibleFraction comes straight from the action with no range check here.
        deps.caltaTixMiddleware.updateProgress(
            equipment = action.equipment,
            workoutId = action.workoutId,
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            challengesState = state.challengesState,
            billingState = state.billingState,
            visibleFraction = action.visibleFraction
        )
    }
}
