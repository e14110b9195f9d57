/*
 * Chooses the single reason, if any, that a bracelet firmware upgrade must wait, judging by
 * bracelet and phone state. The checks run in a fixed order and the first match wins: not
 * connected, then syncing, then bracelet battery, then phone battery. NONE comes back only when
 * every check passes.
 */
package app.bracelets.upgrade

import app.band.state.BraceletsState
import app.band.state.ConnectionState2 as ConnectionState
import app.band.state.StepsState
import app.band.state.SyncState
import app.dorrevel.PhoneBatteryLevelState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.UpgradeRestriction

object UpgradeRestrictionResolver {

    fun resolveUpgradeRestriction(
        braceletsState: BraceletsState,
        phoneBatteryLevelState: PhoneBatteryLevelState
    ): UpgradeRestriction =
        when {
            // Any ConnectionState subtype other than Connecting and Disconnected falls through to
            // the later checks.
            braceletsState.connectionState is ConnectionState.Connecting ||
                braceletsState.connectionState is ConnectionState.Disconnected -> {
                UpgradeRestriction.CONNECTING
            }

            // Either a running steps operation or a started health sync is enough to block.
            braceletsState.myBandInfoState.currentWorkWithStepsOption is StepsState.WorkWithStepsStarted ||
                braceletsState.healthDataSyncState is SyncState.Started -> {
                UpgradeRestriction.SYNCING
            }

            // The is check smart-casts connectionState to Connected, which gives access to
            // hardwareData. For example, bracelet 25 and phone 10 give LOW_BATTERY_BRACELET,
            // because the bracelet check comes first.
            braceletsState.connectionState is ConnectionState.Connected &&
                braceletsState.connectionState.hardwareData.batteryLevel < LOW_BATTERY_THRESHOLD -> {
                UpgradeRestriction.LOW_BATTERY_BRACELET
            }

            braceletsState.connectionState is ConnectionState.Connected &&
                phoneBatteryLevelState.level < LOW_BATTERY_THRESHOLD -> {
                UpgradeRestriction.LOW_BATTERY_PHONE
            }

            else -> UpgradeRestriction.NONE
        }

    /**
     * The comparison is strictly less-than, so a level of exactly 30 does not count as low.
     */
    private const val LOW_BATTERY_THRESHOLD = 30
}
