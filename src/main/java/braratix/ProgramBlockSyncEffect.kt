/*
 * Handler for the load action that checks three states in turn: user properties, the module state
 * and the versioned progress state. Only when all three are loaded does it build the feature
 * access state and ask the core middleware to prepare a workout.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState
import app.factories6.FeatureAccessStateFactory

internal class ProgramBlockSyncEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.LoadAction.Load, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.LoadAction.Load,
        state: InputState,
    ) {
        val globalState = state as GlobalState

        // Each of the three checks returns early on any case that is not loaded, so one missing
        // state skips the whole call without an error.
        val userState = when (val filter = globalState.userState.userPropertiesState) {
            is LoadState.Loaded -> filter
            else -> return
        }

        val moduleState = when (val filter = globalState.pridaTroState) {
            is PridaTroState.Resolved.Loaded -> filter
            else -> return
        }

        val progressState = when (val filter = globalState.norteTixState.versionedProgressState) {
            is ProgramProgressState.Loaded -> filter
            else -> return
        }

        // Built only after all checks pass, from the same global state snapshot.
        val featureAccessState = FeatureAccessStateFactory.create(globalState)

        handler.norteTixCoreMiddleware.prepareWorkout(
            pridaTro = moduleState,
            currentProgress = progressState,
            remoteConfig = globalState.remoteConfigState,
            loadState = userState,
            featureAccess = featureAccessState,
        )
    }
}
