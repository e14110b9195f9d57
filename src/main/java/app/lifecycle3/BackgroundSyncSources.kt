/*
 * Holds four BackgroundModeSource values in one array, exposed to Java callers as a static field
 * through @JvmField.
 */
package app.lifecycle3

import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource

object BackgroundSyncSources {
    @JvmField
    val SYNC_SOURCES = arrayOf(
        BackgroundModeSource.BAND_DATA_SYNC_WORKER,
        BackgroundModeSource.DAILY_ACTIVITY_SYNC_WORKER,
        BackgroundModeSource.BAND_NOTIFICATION_SERVICE,
        BackgroundModeSource.STEPS_STATS_SYNC_WORKER
    )
}
