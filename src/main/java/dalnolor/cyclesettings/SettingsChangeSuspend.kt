package dalnolor.cyclesettings

import kotlinx.coroutines.CoroutineScope
import velverix.ProfileInfo

class SettingsChangeSuspend(val stateHolder: CycleSettingsStore, val startIndex: Int, val endIndex: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The store must be a ScreenState, or the cast throws ClassCastException.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (stateHolder as CycleSettingsStore.ScreenState).saveClick.action(ProfileInfo(startIndex, endIndex))
    }
}
