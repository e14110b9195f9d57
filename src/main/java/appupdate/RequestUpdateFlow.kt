/*
 * Emits app update events into a producer channel. It queries the update info once, then reports
 * one of three outcomes: idle, an already downloaded update, or an available update. For an
 * available update it keeps streaming install progress. Each outcome closes the channel when done.
 * The install listener is registered only when an update is available and not yet downloaded, and
 * its wrapper closes the channel on unknown, downloaded, canceled or failed statuses. awaitClose
 * keeps the producer suspended until the channel closes, then unregisters the listener.
 */
package appupdate

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<AppUpdateEvent>.requestUpdateFlow(
    appUpdateManager: AppUpdateManager
) {
    // A DOWNLOADED state becomes UpdateDownloaded and every other state becomes
    // InstallStateChanged. Closing the channel in disposeAction ends the awaitClose below.
    val installStateListener =
        InstallStateListenerWrapper(
            listener = InstallStateUpdatedListener { installState ->
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    trySendValue(AppUpdateEvent.UpdateDownloaded(appUpdateManager))
                } else {
                    trySendValue(AppUpdateEvent.InstallStateChanged(installState))
                }
            },
            disposeAction = { close() }
        )
    appUpdateManager
        .appUpdateInfo
        .apply {
            addOnSuccessListener { updateInfo ->
                when (updateInfo.updateAvailability()) {
                    UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                        trySendValue(AppUpdateEvent.Idle)
                        close()
                    }

                    UpdateAvailability.UPDATE_AVAILABLE,
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        when (updateInfo.installStatus()) {
                            InstallStatus.DOWNLOADED -> {
                                trySendValue(AppUpdateEvent.UpdateDownloaded(appUpdateManager))
                                close()
                            }

                            else -> {
                                // The listener is registered before UpdateAvailable is emitted.
                                // This branch leaves the channel open so later install states can
                                // still be sent.
                                appUpdateManager.registerListener(installStateListener)
                                trySendValue(
                                    AppUpdateEvent.UpdateAvailable(
                                        appUpdateManager = appUpdateManager,
                                        updateInfo = updateInfo
                                    )
                                )
                            }
                        }
                    }

                    // Unknown availability ends the flow with an InstallException built from code
                    // -2.
                    UpdateAvailability.UNKNOWN -> close(InstallException(-2))
                }
            }
            addOnFailureListener(
                object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        close(exception)
                    }
                }
            )
        }
    // Suspends until a branch above or the listener wrapper closes the channel, or the collector
    // cancels. Unregistering runs in each of these cases.
    awaitClose {
        appUpdateManager.unregisterListener(installStateListener)
    }
}
