package dalnolor.cyclesettings

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cycle settings screen's section-tap callback (written from its caller, CycleSettingsScreen): each tapped
 * settings type is reported through the view state's settingsClicked, in its own launch in the screen's scope,
 * as CycleRangeLaunchAction does for the save.
 */
internal class SettingsTypeClickHandler(
    val scope: CoroutineScope,
    val viewState: CycleSettingsViewState,
) : (CycleTrackerSettingsType) -> Unit {
    override fun invoke(type: CycleTrackerSettingsType) {
        scope.launch { CycleTrackerTypeSuspend(viewState, type).invoke(this) }
    }
}
