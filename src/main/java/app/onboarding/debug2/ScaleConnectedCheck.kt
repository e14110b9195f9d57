/*
 * Predicate for the userParamsUpdated state: it is true only when the skip flow is not
 * SkipFlow.None and the user properties are Loaded with a SyncedWithServer status.
 */
package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.onboarding.model.SkipFlow
import profilesync.ProfileSyncStatus
import profilesync.LoadState

internal class ScaleConnectedCheck : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val inProgress = globalState.onboardingState as? OnboardingState.InProgress ?: OnboardingState.InProgress()
        // If the user properties state is anything other than Loaded, the elvis return exits with
        // false from inside the expression.
        return inProgress.debugState.skipFlow != SkipFlow.None &&
            (

                globalState.userState.userPropertiesState as? LoadState.Loaded
                    ?: return false
                ).syncStatus is ProfileSyncStatus.SyncedWithServer
    }
}
