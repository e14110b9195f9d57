/*
 * Turns a map from kill switch to enabled flag into a set of switch states, one for each entry.
 */
package kill.switches.repository

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import model.RemoteKillSwitch as KillSwitchState

fun Map<KillSwitch, Boolean>.toSwitchStates(): Set<KillSwitchState> {
    return map { KillSwitchState(it.key, it.value) }.toSet()
}
