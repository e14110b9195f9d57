package app.activity

import kotlinx.coroutines.flow.Flow
import fasting.model.FastingPhase
import fasting.model.FastingState as FastingStage
import notification.NotificationAction

/**
 * stateFlow exposes FastingPhase values, and job the notification actions that
 * arrive beside it.
 */
interface OnboardingSession {
  val stateFlow: Flow<FastingPhase>
  val job: Flow<NotificationAction>

  fun start()
  fun stop()
  fun handleNavigation(fastingStage: FastingStage, action: NotificationAction)
}
