package interactor

import userprofile.UserProfile

/**
 * Written from its one caller alone (StressLevelExplainerFragmentInjector's state-handler half): syncs
 * the data of a profile with both settings values and the current device state; it may suspend.
 */
interface DataSyncInteractor {
    suspend fun sync(profile: UserProfile, primary: Any?, secondary: Any?, deviceState: Any?): Any?
}
