/*
 * Logs a waist view state at assert level through Timber, under a tag set just before the call.
 */
package measurements

import app.measurement.ui.WaistProps
import timber.log.Timber

internal class ViewStateLogger(private val viewState: WaistProps) {
    fun log() {
        with(Timber) {
            tag("premPack")
            wtf("View state: $viewState")
        }
    }
}
