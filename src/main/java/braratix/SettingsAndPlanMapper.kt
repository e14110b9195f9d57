/*
 * Projects GlobalState into a pair of loaded user properties and loaded program settings; each
 * half is null when its state is not Loaded.
 */
package braratix

import app.chat.factory.GlobalState
import profilesync.LoadState

internal class SettingsAndPlanMapper : (GlobalState) -> Pair<LoadState.Loaded?, ProgramSettingsState.Loaded?> {
    override fun invoke(it: GlobalState): Pair<LoadState.Loaded?, ProgramSettingsState.Loaded?> {
        return it.userState.userPropertiesState as? LoadState.Loaded to
            it.norteTixState.settingsState as? ProgramSettingsState.Loaded
    }
}
