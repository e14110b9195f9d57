/*
 * A conditional effect that reports a difficulty change to the misc middleware. It does this only
 * when NorteTix progress and settings are both Loaded, passing the session state, the settings and
 * a feature access state built from the whole global state.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import app.factories6.FeatureAccessStateFactory

internal class ProgressUpdateEffect<T, InputState>(
    private val deps: NorteTixStoreConfig,
) : ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(value: T?, state: InputState) {
        (value as Pair<*, *>)
        val globalState = state as GlobalState
        val norteTixState = globalState.norteTixState
        // If either state is not yet Loaded, the function returns without reporting anything.
        val progressState = norteTixState.versionedProgressState as? ProgramProgressState.Loaded
            ?: return
        val settingsState = norteTixState.settingsState as? ProgramSettingsState.Loaded
            ?: return
        // FeatureAccessStateFactory receives the full GlobalState, not just the NorteTix slice.
        deps.norteTixMiscMiddleware.onDifficultyChangedAction(
            progressState.sessionState,
            settingsState,
            FeatureAccessStateFactory.create(globalState)
        )
    }
}
