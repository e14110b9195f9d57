/*
 * Works out the latest day that should have a daily recap and records it both as a dispatched
 * action and in the band daily recap data store. It returns without doing anything unless hardware
 * is loaded, sync has finished, and a band with a known activation timestamp is assigned.
 */
package app.bracelets.middleware

import java.time.ZoneId
import analytics.bracelet.GardeLiaAction
import app.band.state.SyncState
import flow.FlowUtils
import band.storage.SetLastDayWithRecapAction
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import java.time.Instant

class CheckLastDayWithRecapContinuation(
    private val hardwareState: HardwareState,
    private val syncState: SyncState,
    private val middleware: BandDailyRecapMiddlewareImpl,
) {
    suspend fun run() {
        val loadedHardwareState = hardwareState.assignedHardwareState as? AssignedHardwareState.LoadedState ?: return
        val finished = syncState as? SyncState.Finished ?: return
        val bandHardware = loadedHardwareState.items.firstOrNull { it.hardwareType == HardwareType.BAND } ?: return
        val activationTimestamp = bandHardware.activationData.bandTimestamp ?: return
        // The band timestamp is in seconds, so it is scaled to milliseconds before being converted
        // to a date in the device's zone.
        val activationDate = Instant.ofEpochMilli(1000L * activationTimestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val lastSync = finished.lastSync

        // The latest day with a recap depends on the time of the last sync and on the current time
        val lastDayWithRecap = finished.lastSync
            .takeIf { lastSyncDateTime ->
            lastSyncDateTime.isAfter(lastSyncDateTime.toLocalDate().atTime(9, 0))
        }?.let { lastSyncDateTime ->
            val now = middleware.timeProvider.now()
            // Example: a sync at 10:00 on the 5th gives the 4th if now is after 12:00 on the 5th,
            // otherwise the 3rd. A sync at or before 09:00 always gives the 3rd.
            if (now.isAfter(lastSyncDateTime.toLocalDate().atTime(12, 0))) {
                lastSyncDateTime.toLocalDate().minusDays(1)
            } else {
                lastSyncDateTime.toLocalDate().minusDays(2)
            }
        } ?: lastSync.toLocalDate().minusDays(2)
        // No recap day is recorded if it falls before the band's activation date.
        if (lastDayWithRecap.isBefore(activationDate)) {
            return
        }
        middleware.actionDispatcher.dispatch(GardeLiaAction.UpdateLastDayWithRecap(lastDayWithRecap))
        FlowUtils.collectAndApply(
            middleware.bandDailyRecapDataStore.getDataStore(),
            SetLastDayWithRecapAction(lastDayWithRecap)
        )
    }
}
