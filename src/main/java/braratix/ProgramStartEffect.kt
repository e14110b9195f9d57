/*
 * Finishes the current workout through the core middleware when equipment usage is confirmed. It
 * requires loaded user properties, a loaded PridaTro state, and Loaded content, progress and
 * settings. If any of these is missing, the effect returns without calling the middleware. The
 * action's keepProgress flag decides whether the workout is reported as complete.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler
import app.di.factory4.PridaTroState

internal class ProgramStartEffect<InputState, S, A>(
    private val effects: NorteTixStoreConfig
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        inputState: S
    ) {
        // The cast requires a ToggleEquipmentUsageConfirmed action, and any other type throws.
        val toggleAction = action as ProgramScreenAction.ToggleEquipmentUsageConfirmed
        val globalState = inputState as GlobalState
        val loadState = globalState.userState.userPropertiesState

        // Each guard below narrows one slice to its loaded type, which finishWorkout's parameters
        // demand.
        if (loadState !is LoadState.Loaded) return

        val pridaTro = globalState.pridaTroState
        if (pridaTro !is PridaTroState.Resolved.Loaded) return

        val norteTixState = globalState.norteTixState
        val currentState = norteTixState.versionedContentState
        if (currentState !is NorteTixState.Loaded) return

        val progress = norteTixState.versionedProgressState
        if (progress !is ProgramProgressState.Loaded) return

        val settings = norteTixState.settingsState
        if (settings !is ProgramSettingsState.Loaded) return

        // Remote config is passed as is, without a loaded check.
        effects.norteTixCoreMiddleware.finishWorkout(
            isComplete = toggleAction.keepProgress,
            pridaTro = pridaTro,
            loadedProgram = currentState,
            progressState = progress,
            settingsState = settings,
            remoteConfig = globalState.remoteConfigState,
            loadState = loadState,
        )
    }
}
