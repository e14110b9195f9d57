/*
 * Reports a tap on a cycle tracker settings section by dispatching CycleSettingsSectionClicked
 * with the chosen settings type through the holder's action dispatcher.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

public class CycleSettingsChangedDispatcher(
    private val mapper: ActionDispatchHolder
) {
    public suspend operator fun invoke(settingsType: CycleTrackerSettingsType): Unit =
        mapper.actionDispatcher.dispatch(DalnoLorAction.CycleSettingsSectionClicked(settingsType))
}
