/*
 * A suspend block that passes the stored settings type to the settingsClicked action of the
 * Present view state.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import kotlinx.coroutines.CoroutineScope

internal class CycleTrackerTypeSuspend(val stateHolder: CycleSettingsViewState, val type: CycleTrackerSettingsType) : suspend (CoroutineScope) -> Unit {
    /**
     * Casts to Present, so any other view state throws ClassCastException.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (stateHolder as CycleSettingsViewState.Present).settingsClicked.action(type)
    }
}
