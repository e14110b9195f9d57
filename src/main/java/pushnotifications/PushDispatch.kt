package pushnotifications

import com.jalvivo.obvibex.pushes.service.PushMessagingService
import redux.ReduxAction

/**
 * Hands an action from the push service to the store through the service's injected dispatcher.
 */
suspend fun PushMessagingService.dispatchAction(action: ReduxAction) {
    pushTracker.dispatch(action)
}
