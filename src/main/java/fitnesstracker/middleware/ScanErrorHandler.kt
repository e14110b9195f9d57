/*
 * Handles a failed scan. It logs the error, dispatches ScanAction.ScanError through the
 * middleware, then emits the Error UI effect.
 */
package fitnesstracker.middleware

import app.devicescan.ScanAction
import app.fitnesstracker.effects.FitnessTrackerUiEffect.Error
import timber.log.Timber

class ScanErrorHandler(
    private val middleware: FitnessTrackerMiddlewareImpl,
    private val error: Throwable,
) {

    suspend operator fun invoke() {
        // The tag applies only to the next log call, so it must stay directly before Timber.e.
        Timber.tag("FitnessTracker")
        Timber.e(error, "Scan failed")
        middleware.actionDispatcher.dispatch(ScanAction.ScanError)
        middleware.uiEffectDispatcher.emitEffect(Error)
    }
}
