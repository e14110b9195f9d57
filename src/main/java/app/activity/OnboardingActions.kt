/*
 * Declares the operations of the fasting onboarding flow. Plain functions cover user events such
 * as next, skip, back, close, pause and resume. Suspend functions cover loading, scheduling,
 * persisting and restoring fasting data, so they must be called from a coroutine.
 */
package app.activity

import com.jalvivo.obvibex.domainfastingmodel.FastingType
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import fasting.model.FastingPhase
import fasting.model.FastingState as FastingStage
import java.time.Duration
import java.time.LocalDateTime

interface OnboardingActions {
  fun onNext()
  fun onSkip()
  fun onBackPressed()
  fun onClose()
  fun onRetry()
  fun onPause()
  fun onResume()
  /**
   * Several callbacks take only the Available screen state, so callers must narrow the state type
   * before calling them.
   */
  fun onFastActive(fastingState: FastingState.Available)
  fun onFastCompleted(available: FastingState.Available)
  fun onFastEnded(availableState: FastingState.Available)
  fun setTimerRunning(running: Boolean)

  fun onStart()
  /**
   * Unlike the other event callbacks, these return Unit?, so an implementation may return null.
   */
  fun finishOnboarding(): Unit?
  fun dismissDialog()
  fun showActiveFast(fastingState: FastingState.Available): Unit?

   suspend fun resolveStep(state: FastingState)

   suspend fun loadStep(
    step: FastingOnboardingStep
  )

   suspend fun moveToStep(
    step: FastingOnboardingStep,
    state: FastingState
  )

   fun showStep(step: FastingOnboardingStep)

   suspend fun applyFastingType(
    fastingType: FastingType
  )

   suspend fun loadFastingPlan(
    plan: FastingPhase
  )

   fun setNotificationsEnabled(enabled: Boolean)

   suspend fun syncState(
    state: FastingState
  )

   suspend fun scheduleFast(
    startTime: LocalDateTime,
    fastDuration: Duration,
    mealDuration: Duration
  )

   /**
    * Takes the domain FastingState, imported here as FastingStage, not the screen FastingState
    * used by the other members.
    */
   suspend fun saveSchedule(
    state: FastingStage
  )

   suspend fun loadFasting()

   suspend fun persistActiveFast(
    fastingState: FastingState.Available
  )

   suspend fun awaitFastDurations(
    fastDuration: Duration,
    eatDuration: Duration
  )

   suspend fun restoreState(initialState: FastingState)

   /**
    * The phase here is also the domain FastingStage type.
    */
   suspend fun onFastingChanged(phase: FastingStage)

   suspend fun updateDurations(
    fastDuration: Duration,
    eatDuration: Duration
  )
}
