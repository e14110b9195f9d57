package profilesync

import app.chat.factory.GlobalState
import app.startup2.AppLaunchState
import app.startup2.toLaunchState
import permissions.PermissionState

/**
 * True when the onboarded user is loaded, analytics were not sent yet,
 * the app is available and permissions are loaded.
 */
class IsSyncReady : (GlobalState) -> Boolean {
    override operator fun invoke(globalState: GlobalState): Boolean {
        val launchState = globalState.toLaunchState()
        val userState = globalState.userState
        val userPropertiesState = userState.userPropertiesState
        // The Loaded check comes first because it smart-casts userPropertiesState, which the later
        // user access needs. Short-circuiting skips the remaining checks once one fails.
        return userPropertiesState is LoadState.Loaded &&
            !userState.analyticsState.userAnalyticsSent &&
            userPropertiesState.user.isOnboardingPassed &&
            launchState is AppLaunchState.Available &&
            globalState.permissionsState is PermissionState.Loaded
    }
}
