/*
 * Reports which external presentation display is attached, as a flow of ExternalDisplayInfo or
 * null. A DisplayManager listener rescans every display on each add, change or remove event and
 * pushes the result into a callbackFlow. Repeated equal results are dropped, so collectors see
 * only real changes.
 */
package screensharing

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import devicesettings.ExternalDisplayInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ExternalDisplayStatusObserverImpl(context: Context) : ExternalDisplayObserver {
    private val displayManager: DisplayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    // Emits the current external display (or null) right away and again on every display change.
    override fun observeExternalDisplayConnectionStatus(): Flow<ExternalDisplayInfo?> = callbackFlow {
        // Every callback ignores displayId and rescans all displays, so the emitted value always
        // reflects the full current set.
        val listener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                trySend(findExternalDisplay())
            }
            override fun onDisplayChanged(displayId: Int) {
                trySend(findExternalDisplay())
            }
            override fun onDisplayRemoved(displayId: Int) {
                trySend(findExternalDisplay())
            }
        }
        // Registering before the first scan means a change in between still triggers a send; any
        // duplicate is removed by distinctUntilChanged.
        displayManager.registerDisplayListener(listener, null)
        trySend(findExternalDisplay())
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { displayManager.unregisterDisplayListener(listener) }
    }.distinctUntilChanged()

    // Returns the first non-default presentation display, or null if there is none.
    private fun findExternalDisplay(): ExternalDisplayInfo? {
        for (display in displayManager.displays) {
            // A display counts only if it is not the built-in one and has the presentation flag
            // set.
            if (display.displayId != Display.DEFAULT_DISPLAY &&
                (display.flags and Display.FLAG_PRESENTATION) != 0) {
                // deviceProductInfo exists only from Android S, so older versions report a null
                // product name.
                val productName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    display.deviceProductInfo?.name
                } else null
                Timber.Forest.d("External display found: ${display.name} $productName")
                // Only the first match in the displays array is returned, even if several qualify.
                return ExternalDisplayInfo(
                    display.displayId,
                    display.name,
                    productName
                )
            }
        }
        return null
    }
}
