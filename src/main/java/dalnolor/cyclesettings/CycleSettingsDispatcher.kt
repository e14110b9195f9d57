/*
 * Dispatches CycleSettingsSectionClicked carrying the given settings type through the holder's
 * action dispatcher, suspending until the dispatch call returns.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

public class CycleSettingsDispatcher(
    private val mapper: ActionDispatchHolder
) {
    public suspend operator fun invoke(settingsType: CycleTrackerSettingsType): Unit =
        mapper.actionDispatcher.dispatch(DalnoLorAction.CycleSettingsSectionClicked(settingsType))
}
