/*
 * Selects chatUserSettings from the scale slice of GlobalState.
 */
package app.effects3

import app.chat.factory.GlobalState

class GlobalStateSelector : (GlobalState) -> Any? {

    override fun invoke(state: GlobalState): Any? =
        state.scaleState.chatUserSettings
}
