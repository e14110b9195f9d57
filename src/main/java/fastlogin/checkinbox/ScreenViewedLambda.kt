/*
 * Suspending callable that dispatches CheckInboxScreenViewed with the caller's source through the
 * dispatcher held by the mapper.
 */
package fastlogin.checkinbox

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

class ScreenViewedLambda(private val mapper: FastLoginCheckInboxViewStateMapper) {
    suspend operator fun invoke(source: FastLoginSource) {
        mapper.actionDispatcher.dispatch(FastLoginEvent.CheckInboxScreenViewed(source))
    }
}
