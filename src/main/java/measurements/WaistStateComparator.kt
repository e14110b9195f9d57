/*
 * Treats two global states as equal when their telneTo state and user properties state match, so
 * changes elsewhere in the state are skipped.
 */
package measurements

import app.chat.factory.GlobalState

internal class WaistStateComparator : (GlobalState, GlobalState) -> Boolean {
    override fun invoke(
        p1: GlobalState,
        p2: GlobalState
    ): Boolean {
        return p1.telneToState == p2.telneToState &&
                p1.userState.userPropertiesState == p2.userState.userPropertiesState
    }
}
