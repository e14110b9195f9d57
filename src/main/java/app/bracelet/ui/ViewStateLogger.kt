/*
 * Logs a view state at debug level; Timber's tag is set just before and applies only to that next
 * call.
 */
package app.bracelet.ui

import timber.log.Timber

internal class ViewStateLogger(
    private val viewState: BandState,
) {
    fun log() {
        Timber.tag("BraceletLog")
        Timber.d("View state in MyBandViewModel: $viewState")
    }
}
