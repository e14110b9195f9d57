package app.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import fasting.model.FastingPhase
import fasting.model.FastingStage
import notification.NotificationAction

/**
 * stateFlow exposes FastingPhase values, and job is the coroutine Job kept beside it.
 */
internal interface OnboardingSession {
  val stateFlow: Flow<FastingPhase>
  val job: Job

  fun start()
  fun stop()
  fun handleNavigation(fastingStage: FastingStage, action: NotificationAction)
}
