/*
 * Turns a KillSwitchState into the kill-switch debug screen's view state. Because the mapper is
 * itself a function type, it can be passed wherever such a mapping is expected. It yields one item
 * per KillSwitch entry, in declaration order. It wires every toggle and screen action to dispatch
 * a redux action through the injected ActionDispatcher.
 */
package app.featureflags.screens

import actions.ActionFlow
import app.redux.ActionDispatcher
import app.singleton.DisableDebugKillSwitch
import app.singleton.EnableDebugKillSwitch
import app.singleton.KillSwitchState
import app.singleton.ResetKillSwitchOverrides
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

class SelmeLiaViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (KillSwitchState) -> SelmeLiaViewState {

    /**
     * Availability comes from the state, falling back to the switch's fallbackAvailability when
     * the state returns null.
     */
    override operator fun invoke(state: KillSwitchState) = SelmeLiaViewState(
        title = DebugPanelFeature.KILL_SWITCHES.title,
        selmeLia = KillSwitch
            .entries
            .map { killSwitch ->
                KillSwitchItem(
                    killSwitch = killSwitch,
                    name = killSwitch.key,
                    available = state.isAvailable(killSwitch) ?: killSwitch.fallbackAvailability,
                    valueChangePerformer = ActionFlow {
                        // A checked toggle dispatches a debug enable for this switch, and an
                        // unchecked one dispatches a debug disable.
                        if (it) {
                            actionDispatcher.dispatch(EnableDebugKillSwitch(killSwitch))
                        } else {
                            actionDispatcher.dispatch(DisableDebugKillSwitch(killSwitch))
                        }
                    },
                )
            },
        resetClicked = ActionFlow {
            actionDispatcher.dispatch(ResetKillSwitchOverrides)
        },
        screenViewed = ActionFlow {
            // Reports the panel as opened under the kill-switches feature.
            actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.KILL_SWITCHES))
        },
        backClicked = ActionFlow {
            actionDispatcher.dispatch(DebugPanelAction.ClosePanel)
        },
    )
}
