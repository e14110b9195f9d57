package app.di.providers2

import app.chat.factory.GlobalState
import onetrust.state.OneTrustState

/**
 * Extracts [OneTrustState] from the given [GlobalState].
 */
class OneTrustStateWrapperFunction : suspend (GlobalState) -> OneTrustState {

    /**
     * This only reads a property and never suspends, despite the suspend signature.
     */
    override suspend fun invoke(globalState: GlobalState): OneTrustState =
        globalState.oneTrustState
}
