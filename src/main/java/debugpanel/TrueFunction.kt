/*
 * A predicate on global state that accepts every state.
 */
package debugpanel

import app.chat.factory.GlobalState

public data object TrueFunction : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean = true
}
