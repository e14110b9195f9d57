/*
 * Runs one of two jobs, picked by mode, on whatever thread executes it, and first and second must
 * be filled to match. With mode 0 it lists the camera ids, passes the list or the error to the
 * owner held in first, and completes the future whose completer is in second. With any other mode
 * it sends an accessibility event whose text is first through the AccessibilityManager held in
 * second.
 */
package androidx.camera.camera2.internal

import android.util.Log
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.t_2

private const val TAG = "Camera2PresenceSrc"

public class ActionRunnable(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        if (mode == 0) {
            (first as a3_2).run {
                val completer = second as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<List<t_2>>
                try {
                    val cameraIds = f.b()
                    // Each id gets its own single-id entry, so three ids give three entries.
                    val cameraIdsList = ArrayList<t_2>(cameraIds.size)
                    for (cameraId in cameraIds) {
                        cameraIdsList.add(t_2(arrayListOf(cameraId), null))
                    }
                    Log.d(TAG, "[FetchData] Refreshed camera list: ${cameraIdsList.joinToString()}")
                    f(cameraIdsList, null)
                    completer.set(cameraIdsList)
                } catch (cameraAccessExceptionCompat: CameraAccessExceptionCompat) {
                    Log.e(TAG, "[FetchData] Failed to get camera list for refresh.", cameraAccessExceptionCompat)
                    // The owner and the future both get the same wrapped exception.
                    CameraUnavailableException(cameraAccessExceptionCompat).let {
                        f(null, it)
                        completer.setException(it)
                    }
                }
            }
        } else {
            (second as AccessibilityManager).run {
                (AccessibilityEvent.obtain(16384)
                    .also { it.text.add(first as String) })
                    .let { sendAccessibilityEvent(it) }
            }
        }
    }
}
