/*
 * Predicate that is true only when user properties are Loaded with a non-null user who has passed
 * onboarding and has a mobility limitation. Any other load state gives false.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import profilesync.LoadState
import user.hasMobilityLimitation

class IsReadyCondition() : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val loadState = globalState.userState.userPropertiesState
        val user = (loadState as? LoadState.Loaded)?.user

        if (user == null) {
            return false
        }

        return user.isOnboardingPassed && user.hasMobilityLimitation()
    }
}
