package app.activity

import app.redux.ActionDispatcher
import fasting.model.FastingPhase
import fasting.model.FastingState
import fasting.reminder.FastingEventsFlowContainer
import fasting.reminder.FastingReminderManager
import kotlinx.coroutines.flow.Flow
import notification.NotificationAction
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

/**
 * The fasting alarms side of the fasting store: the phases the reminder alarms report, and the
 * reminder manager's answers (Open when exact alarms may not be scheduled, Dismiss once they are).
 */
class FastingAlarmsMiddleware(
    private val fastingEventsFlowContainer: FastingEventsFlowContainer,
    private val fastingReminderManager: FastingReminderManager,
    private val actionDispatcher: ActionDispatcher,
) : OnboardingSession {

    override val stateFlow: Flow<FastingPhase>
        get() = fastingEventsFlowContainer.events

    override val job: Flow<NotificationAction>
        get() = fastingReminderManager.eventsFlow

    /**
     * Started from the allow-alarms screen's settings button: asks for the exact-alarms
     * permission, whose request opens the system setting.
     */
    override fun start() {
        actionDispatcher dispatch PermissionAction.Request(Permission.EXACT_ALARMS)
    }

    override fun stop() {
    }

    override fun handleNavigation(fastingStage: FastingState, action: NotificationAction) {
    }
}
