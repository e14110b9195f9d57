package appstate

import settings.SettingsState
import userprofile.UserProfile

/**
 * Written from its one reader alone (StressLevelExplainerFragmentInjector's state-handler half, which
 * syncs from it): the user's profile, the settings and the device state of one state snapshot.
 */
class AppState(
    @JvmField val profile: UserProfile,
    @JvmField val settings: SettingsState,
    @JvmField val deviceState: DeviceState,
) {
    /** The device state; its reader takes the current one. */
    class DeviceState(@JvmField val current: Any?)
}
