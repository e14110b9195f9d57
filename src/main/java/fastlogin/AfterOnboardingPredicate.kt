/*
 * Condition FastLoginStore registers for processing fast login after onboarding, and all three
 * checks must hold.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import profilesync.LoadState

class AfterOnboardingPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val isOnboardingEnded = globalState.onboardingState is OnboardingState.Idle
        // Any user properties state other than Loaded, or a null user, counts as not logged in.
        val isLoggedIn = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user?.isAuthorized == true
        val didFastLoginClick = globalState.fastLoginState is FastLoginState.Available
        return isOnboardingEnded && isLoggedIn && didFastLoginClick
    }
}
