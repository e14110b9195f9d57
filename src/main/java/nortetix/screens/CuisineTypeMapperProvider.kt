/*
 * Dispatches a ScreenViewed action carrying the user's avatar converted to its analytics model.
 */
package nortetix.screens

import app.user.mapping.Avatar
import app.user.mapping.toAnalyticsModel
import quavivo.NorteTixAction as ProgramScreenAction

internal class CuisineTypeMapperProvider(
    private val dependencies: MapperDependencies,
    private val userAvatar: Avatar
) {
    suspend operator fun invoke() {
        // The conversion runs on each invoke, using the avatar fixed at construction.
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.ScreenViewed(
                avatarAnalyticsModel = userAvatar.toAnalyticsModel()
            )
        )
    }
}
