/*
 * Derives a workout-recommendation identity from global state, returning null unless user
 * properties are Loaded, offline mode is Loaded and the locale setting is a CustomLocale.
 */
package app.collections

import app.chat.factory.GlobalState
import app.workout.recommendation.WorkoutRecommendationIdentity
import devicesettings.LocaleSettingsState
import offlinemode.OfflineModeState
import profilesync.LoadState
import profilesync.ProfileSyncStatus

val RecommendationIdentityMapper : (GlobalState) -> WorkoutRecommendationIdentity? = ( {
    run {
        val userLoadState = it.userState.userPropertiesState
        if (userLoadState is LoadState.Loaded) {
            val offlineMode = it.offlineModeState
            if (offlineMode is OfflineModeState.Loaded) {
                val localeState = it.deviceSettingsState.localeSettingsState
                if (localeState is LocaleSettingsState.CustomLocale) {
                    // All three checks must pass to get here; isUserLoaded further needs
                    // onboarding passed and a SyncedWithServer status, so a loaded but unsynced
                    // user gives isUserLoaded false, and isConnectionAvailable is the negation of
                    // the offline flag.
                    WorkoutRecommendationIdentity(
                        isUserLoaded = userLoadState.user.isOnboardingPassed && userLoadState.syncStatus is ProfileSyncStatus.SyncedWithServer,
                        userActivities = userLoadState.user.activities,
                        dormeVia = userLoadState.user.dormeVia,
                        locale = localeState.locale,
                        isConnectionAvailable = !offlineMode.isOfflineMode
                    )
                } else null
            } else null
        } else null
    }
})
