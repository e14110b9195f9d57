/*
 * Starts workout tracking in the core middleware with the loaded program settings when an
 * OpenToggleEquipmentFlow action is handled.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramFocusEffect<InputState, S, A>(
    private val effects: NorteTixStoreConfig
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        inputState: S
    ) {
        // This cast throws if the handler receives an action other than OpenToggleEquipmentFlow.
        val openFlow = action as ProgramScreenAction.OpenToggleEquipmentFlow
        val globalState = inputState as GlobalState

        val settings = globalState.norteTixState.settingsState
        // Without Loaded settings, tracking is skipped entirely.
        if (settings !is ProgramSettingsState.Loaded) return

        effects.norteTixCoreMiddleware.trackWorkoutStart(
            settingsState = settings,
        )
    }
}
