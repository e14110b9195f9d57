/*
 * Exports signals buffered on disk batch by batch, at most once per
 * PeriodicWorkScheduler.TIMEOUT_MILLIS, then requeues itself on the TelemetryStarter while a
 * SignalDiskStore instance exists.
 */
package telemetry.scheduling

import android.util.Log
import diskstore.SignalDiskStore
import java.io.IOException
import app.periodicwork.PeriodicWorkScheduler

internal abstract class TelemetryExportRunnable(periodicWorkServiceProvider: () -> TelemetryStarter) :
	Runnable {
	private var lastExportMillis: Long? = null
	private val service by lazy { periodicWorkServiceProvider() }

	override fun run() {
		if (lastExportMillis == null || System.currentTimeMillis() >= lastExportMillis!! + PeriodicWorkScheduler.TIMEOUT_MILLIS) {
			SignalDiskStore.instance?.apply {
				try {
					// Keep exporting batches until neither exporter had anything left to send.
					do {
						val timeoutMillis = exportTimeoutMillis
						var exportedAny = firstExporter?.delegate?.exportBatch(timeoutMillis) ?: false
						// Evaluated on its own line so the second exporter still runs even when
						// the first one has already exported something.
						val exportedSecond = secondExporter?.delegate?.exportBatch(timeoutMillis) ?: false
						if (exportedSecond) {
							exportedAny = true
						}
					} while (exportedAny)
				} catch (e: IOException) {
					Log.e("OpenTelemetryRum", "Error while exporting signals from disk.", e)
				}
			}
			// Set even after an IOException, so a failed export also waits the full interval
			// before it is retried.
			lastExportMillis = System.currentTimeMillis()
		}

		if (SignalDiskStore.instance != null) {
			service.schedule(this)
		}
	}
}
