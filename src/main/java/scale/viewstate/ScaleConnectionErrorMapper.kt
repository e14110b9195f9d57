/*
 * Pairs localized strings and a dispatcher with two fixed groupings of scale connection errors.
 * The class declares no behaviour of its own, and the groupings live on the companion, so they can
 * be read without an instance.
 */
package scale.viewstate

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError

class ScaleConnectionErrorMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    companion object {
        /**
         * Errors grouped as recoverable; the list order carries no meaning here.
         */
        val recoverableErrors = listOf(
            ScaleConnectionError.DEVICE_NOT_FOUND,
            ScaleConnectionError.CONNECTION_FAILED,
            ScaleConnectionError.ACTIVATION_FAILED,
            ScaleConnectionError.BLUETOOTH_DISABLED,
        )
        /**
         * ACTIVATION_FAILED is in both lists, so one error can match both groupings.
         */
        val impossibleErrors = listOf(
            ScaleConnectionError.ACTIVATION_FAILED,
            ScaleConnectionError.ACTIVATION_IMPOSSIBLE,
            ScaleConnectionError.ALREADY_ACTIVATED,
        )
    }
}
