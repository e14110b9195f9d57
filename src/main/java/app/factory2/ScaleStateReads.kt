package app.factory2

import allevel.WeightHistoryEntry
import app.weight.WeightScreenState
import hardware.state.HardwareState
import profilesync.LoadState
import profilesync.UserState
import user.User2
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus

/*
 * The state reads of the scale presenter under the names it reads them by; each is the state's
 * own value of that meaning.
 */

/** The user properties' load state. */
val UserState.userProperties: LoadState get() = userPropertiesState

/** The starting weight (pelviRo, as the profile's starting-weight screen calls it). */
val User2.startWeight: Double get() = pelviRo

val WeightHistoryEntry.id: String get() = recordId

val WeightHistoryEntry.status: SolriLorStatus get() = solriLorStatus

/** The weigh-ins of all loaded days, oldest first; null while nothing is loaded. */
val WeightScreenState.weighIns: List<WeightHistoryEntry>? get() = getEntries()

/** hasScaleConfig in the call form the presenter uses. */
fun HardwareState.hasScaleConfig(): Boolean = hasScaleConfig
