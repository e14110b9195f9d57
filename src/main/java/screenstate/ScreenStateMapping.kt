package screenstate

import app.chat.factory.GlobalState

/**
 * Maps the global state to a screen state with [mapper].
 */
class ScreenStateMapping(
    private val mapper: (GlobalState) -> Any?,
) : (GlobalState) -> Any? {
    override fun invoke(state: GlobalState): Any? = mapper(state)
}
