package dalnolor.cyclesettings

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import kotlinx.coroutines.CoroutineScope

class CycleTrackerTypeSuspend(val stateHolder: CycleSettingsStore, val type: CycleTrackerSettingsType) : suspend (CoroutineScope) -> Unit {
    /**
     * The store must be a ScreenState, or the cast throws, and type is passed through unchanged.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (stateHolder as CycleSettingsStore.ScreenState).settingsClicked.action(type)
    }
}
