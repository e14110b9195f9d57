/*
 * Calls completeWorkoutStep only once user properties, pridaTro, NorteTix content, progress and
 * settings are all loaded; the first unloaded slice ends the call with no effect. The narrowed
 * values are passed along with remote config, feature access and connectivity, all read from the
 * same GlobalState.
 */
package braratix

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import connectivity.isConnected
import profilesync.LoadState

internal class StartLoadedProgram<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    @Suppress("BracesOnIfStatements")
    override suspend fun reduce(action: InputState, state: OutputState) {
        val globalState = state as GlobalState

        val userState = globalState.userState.userPropertiesState
        // Because every guard simply returns, the order of the checks only decides which one fails
        // first, not the outcome.
        if (userState !is LoadState.Loaded) return

        val pridaTroState = globalState.pridaTroState
        if (pridaTroState !is PridaTroState.Resolved.Loaded) return

        val resolvedState = globalState.norteTixState

        val personalState = resolvedState.versionedContentState
        if (personalState !is NorteTixState.Loaded) return

        val progressState = resolvedState.versionedProgressState
        if (progressState !is ProgramProgressState.Loaded) return

        val settingsState = resolvedState.settingsState
        if (settingsState !is ProgramSettingsState.Loaded) return

        // force carries the current connection flag, so when offline the step is requested with
        // force set to false.
        deps.norteTixCoreMiddleware.completeWorkoutStep(
            pridaTro = pridaTroState,
            loadedProgram = personalState,
            progressState = progressState,
            settingsState = settingsState,
            remoteConfig = globalState.remoteConfigState,
            loadState = userState,
            featureAccess = globalState.toFeatureAccessState(),
            force = globalState.connectionState.isConnected
        )
    }
}
