/*
 * Watches multi-finger touches on a view. Once the fingers stay down for two seconds, it either
 * asks a use case whether the debug panel may open for that finger count or, for four fingers,
 * shares a screenshot and a logcat file. handleTouch compares each event's pointer count with the
 * previous one to start, restart or cancel one of two delayed main-dispatcher jobs.
 */
package debugpanel3

import android.graphics.Bitmap
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import app.redux.ActionDispatcher
import app.util2.createLogcatFile
import app.util2.shareLogs
import bitmap.store.BitmapStorage
import bitmap.store.persistBitmap
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.workoutme.R
import debugpanel.DebugPanelAction
import debugpanel2.DebugPanelInvokeCheckUseCase
import debugpanel2.InvokeDebugPanelRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// How long the fingers must stay down before the action fires, in milliseconds
private const val DELAY_TIME = 2000L

internal class DebugPanelHandler(
        private val coroutineScope: CoroutineScope,
        private val bitmapStoreWrapper: BitmapStorage,
        private val invokeDebugPanelUseCase: DebugPanelInvokeCheckUseCase,
        private val actionDispatcher: ActionDispatcher
) {
    /**
     * Pointer count of the previous event; a job starts only when the count rises above it.
     */
    private var lastPointerCount = 0
    private var debugPanelJob: Job? = null
    private var fourFingerJob: Job? = null

    private suspend fun sendBugReport(view: View) {
        try {
            // Any failure in capturing, storing or sharing lands in the catch below and is only
            // logged.
            val bitmap = view.drawToBitmap(Bitmap.Config.RGB_565)
            val file = bitmapStoreWrapper.persistBitmap(bitmap)

            // Both files are exposed through the FileProvider authority named by the file_provider
            // string, so the receiving app can read them.
            val logsUri = FileProvider.getUriForFile(
                    view.context, view.context.getString(R.string.file_provider), view.context.createLogcatFile()
            )
            val bitmapUri = FileProvider.getUriForFile(
                    view.context,
                    view.context.getString(R.string.file_provider),
                    file
            )
            view.context.shareLogs(arrayListOf(bitmapUri, logsUri))
        } catch (e: Exception) {
            Logger2.error(e, "Failed to persist bitmap!")
        }
    }

    fun handleTouch(container: View, event: MotionEvent) {
        when {
            // Each added finger, except a fourth, restarts the countdown, so the check sees the
            // finger count of the latest such event.
            event.pointerCount > lastPointerCount && event.pointerCount != 4 -> {
                debugPanelJob?.cancel()
                debugPanelJob = coroutineScope.launch(Dispatchers.Main) {
                    container.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    delay(DELAY_TIME)
                    try {
                        // Reads pointerCount from the event that launched this job.
                        if (invokeDebugPanelUseCase.execute(InvokeDebugPanelRequest(event.pointerCount))) {
                            actionDispatcher.dispatch(
                                    DebugPanelAction.OpenDebugPanel(DebugPanelFeature.ROOT)
                            )
                        } else {
                            Logger2.info("Debug panel is not available, fingers: ${event.pointerCount}")
                        }
                    } catch (exception: Exception) {
                        Logger2.error(exception, "Failed to invoke debug panel, fingers: ${event.pointerCount}!")
                    }
                }
            }
            // Reached only when this event rises to exactly four fingers; it also stops a pending
            // debug-panel check.
            event.pointerCount == 4 && event.pointerCount > lastPointerCount -> {
                debugPanelJob?.cancel()
                fourFingerJob?.cancel()
                fourFingerJob = coroutineScope.launch(Dispatchers.Main) {
                    container.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    delay(DELAY_TIME)
                    sendBugReport(container)
                }
            }
        }
        lastPointerCount = event.pointerCount
        // A single finger never fires, because the job the first branch launches on a 0 -> 1
        // change is cancelled here at once.
        if (event.pointerCount == 1) {
            debugPanelJob?.cancel()
        }

        // Any event with more or fewer than four pointers cancels a pending bug report, so 4 -> 3
        // or 4 -> 5 within two seconds stops it.
        if (event.pointerCount != 4) {
            fourFingerJob?.cancel()
        }
    }
}
