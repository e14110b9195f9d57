/*
 * When invoked, picks a support source from the stored connection error and dispatches
 * ContactSupportClicked with it.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource

class ScaleConnectionErrorMapperContinuationThree(val owner: ScaleConnectionErrorMapper,val error: ScaleConnectionError) {
    suspend operator fun invoke() {
        // Both activation failures give CONTACT_SUPPORT_CONNECT_FAIL, an already activated scale
        // gives ALREADY_CONNECTED_FAIL, and every other error gives HELP.
        val source = when (error) {
            ScaleConnectionError.ACTIVATION_FAILED,
            ScaleConnectionError.ACTIVATION_IMPOSSIBLE -> ScaleSupportSource.CONTACT_SUPPORT_CONNECT_FAIL

            ScaleConnectionError.ALREADY_ACTIVATED -> ScaleSupportSource.ALREADY_CONNECTED_FAIL

            else -> ScaleSupportSource.HELP
        }
        owner.actionDispatcher.dispatch(ScaleAction.ContactSupportClicked(source = source))

    }
}
