package app.band.sync

import app.band.state.ConnectionState2
import app.band.state.SyncState
import app.chat.factory.GlobalState

/**
 * Ready while the band is idle: no connection attempt and no data sync is running. A running
 * connection or sync is followed through its own actions (Established, FailedToConnect,
 * SyncFinished, SyncFailed) instead.
 */
fun GlobalState.bandReadinessStatus(): BandStatus =
    if (braceletsState.connectionState is ConnectionState2.Connecting ||
        braceletsState.healthDataSyncState is SyncState.Started
    ) BandStatus.NotReady else BandStatus.Ready
