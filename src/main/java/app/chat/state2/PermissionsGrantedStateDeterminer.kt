package app.chat.state2

import app.chat.factory.GlobalState
import profilesync.LoadState
import user.hasMobilityLimitation

/**
 * State of updateStepTrackerStatusOnDormeViaNotSet: the loaded user has passed onboarding and has
 * no mobility limitation (IsReadyCondition's checks with the limitation absent).
 */
class PermissionsGrantedStateDeterminer(private val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val user = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user ?: return false
        return user.isOnboardingPassed && !user.hasMobilityLimitation()
    }
}
