package app.di.providers2

import app.chat.factory.GlobalState
import onetrust.state.OneTrustState

/**
 * Extracts [OneTrustState] from the given [GlobalState].
 */
class OneTrustStateWrapperFunction : (GlobalState) -> OneTrustState {

    /**
     * This only reads a property; BraceletsStateAccessor maps each global state through it.
     */
    override fun invoke(globalState: GlobalState): OneTrustState =
        globalState.oneTrustState
}
