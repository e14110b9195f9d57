/*
 * Suspending callable that forwards the given source, unchanged, as an OpenEmailInboxWithSelector
 * event to the mapper's action dispatcher.
 */
package fastlogin.checkinbox

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

class GoToInboxClickedLambda(private val mapper: FastLoginCheckInboxViewStateMapper) {

    suspend operator fun invoke(source: FastLoginSource) {
        mapper.actionDispatcher.dispatch(FastLoginEvent.OpenEmailInboxWithSelector(source))
    }
}
