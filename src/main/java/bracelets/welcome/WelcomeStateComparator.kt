/*
 * Reports two global states as equal when their bracelets state and user properties state are
 * equal, ignoring every other field.
 */
package bracelets.welcome

import app.chat.factory.GlobalState

class WelcomeStateComparator : (GlobalState, GlobalState) -> Boolean {
    override fun invoke(previous: GlobalState, current: GlobalState): Boolean =
        previous.braceletsState == current.braceletsState &&
            previous.userState.userPropertiesState == current.userState.userPropertiesState
}
