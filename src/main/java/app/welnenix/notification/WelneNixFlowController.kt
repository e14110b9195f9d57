package app.welnenix.notification

import android.app.Notification
import app.chat.factory.GlobalStateMachine
import app.distance.notification.DistanceNotificationBuilder
import app.distance.notification.DistanceNotificationState
import app.distance.notification.DistanceNotificationStateMapper
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.workout.state.WorkoutAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the distance workout notification of WelneNixService in step with the global state. Each
 * state is mapped to a notification state; every one that is not Empty is built and handed to
 * [notificationReady], which the service posts in the foreground. The notification's buttons come
 * back as workout actions through [handleAction].
 */
class WelneNixFlowController internal constructor(
    val scope: CoroutineScope,
    private val store: GlobalStateMachine,
    private val stateMapper: DistanceNotificationStateMapper,
    private val notificationBuilder: DistanceNotificationBuilder,
    private val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
) {
    /** Set by the service before [bindNotificationState] runs; until then built notifications are dropped. */
    var notificationReady: suspend (Notification) -> Unit = {}

    /** The notification state last shown; null once the service has stopped. */
    internal var currentState: DistanceNotificationState? = null

    /** Runs until [scope] is cancelled: one notification for each change of the notification state. */
    suspend fun bindNotificationState() {
        store.state
            .map { stateMapper.toNotificationState(it) }
            .distinctUntilChanged()
            .collect { state ->
                currentState = state
                if (state != DistanceNotificationState.Empty) {
                    notificationReady(notificationBuilder.buildNotification(state))
                }
            }
    }

    /** A notification button: the workout action it stands for goes to the store. */
    fun handleAction(action: WorkoutAction) {
        actionDispatcher.dispatch(action)
    }

    /** The user swiped the notification of a workout still in progress away: it is shown again. */
    internal suspend fun handleNotificationDeleted(state: DistanceNotificationState.InProgress) {
        notificationReady(notificationBuilder.buildNotification(state))
    }
}
