/*
 * Computes the next screen FastingState from the previous one and a FastingAction, usable as a
 * function object or through the companion's reduce. Loading a phase picks onboarding, type
 * selection or an Available state. Onboarding actions walk the step list. Timer, view and phase
 * actions rebuild the status of an Available state from status.nextTimeCounter(). Finishing,
 * changing or choosing a type returns to type selection or to a fresh NoFasting plan. Actions that
 * match no branch, or whose state precondition fails, return the old state unchanged.
 */
package app.activity

import app.activity.FastingTimerState.FastingDataLoaded
import com.jalvivo.obvibex.domainfastingmodel.FastingType
import com.jalvivo.obvibex.domainfastingmodel.default
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import fasting.model.FastingState as FastingStage

internal class FastingOnboardingReducer :
  (FastingState, FastingAction) -> FastingState {

  companion object {

    /**
     * Branches are tested from top to bottom and the first match wins. FastingScreenViewed is
     * compared with == rather than checked by type.
     */
    fun reduce(lastState: FastingState, action: FastingAction) =
      when {
        action is FastingAction.FastingPhaseLoaded -> {
          val fastingType = action.fastingType
          when {
            // A first-ever open forces onboarding from the first step, even when
            // action.currentPhase already holds a running phase, because this check comes first.
            action.isFirstFastingOpen -> {
              FastingState.Onboarding(FastingOnboardingStep.entries.first())
            }

            // NoFasting means no plan is running, so the user is sent to pick a fasting type.
            action.currentPhase is FastingStage.NoFasting -> {
              FastingState.ChooseFastingType
            }

            else -> {
              // Freshly loaded data takes its durations from the action's fastingType and starts
              // the status counter at 0.
              FastingState.Available(
                phase = action.currentPhase,
                fastDuration = fastingType.fastDuration,
                eatDuration = fastingType.eatDuration,
                status = FastingDataLoaded(0L)
              )
            }
          }
        }

        action is FastingAction.MoveToNextOnboardingStep -> {
          if (lastState is FastingState.Onboarding) {
            // The step comes from the action, not from lastState. The state only has to be
            // Onboarding for the move to happen.
            val currentStep = action.currentStep
            // When isBeforeFirst() is true, the next step is shown; otherwise onboarding ends and
            // type selection opens.
            if (currentStep.isBeforeFirst()) {
              FastingState.Onboarding(currentStep.nextStep())
            } else {
              FastingState.ChooseFastingType
            }
          } else {
            // Outside onboarding, step moves leave the state as it is.
            lastState
          }
        }

        action is FastingAction.MoveToPreviousOnboardingStep -> {
          if (lastState is FastingState.Onboarding) {
            val currentStep = action.currentStep
            // Steps back while isAfterFirst() holds; otherwise it falls back to the first step.
            if (currentStep.isAfterFirst()) {
              FastingState.Onboarding(currentStep.previousStep())
            } else {
              FastingState.Onboarding(FastingOnboardingStep.entries.first())
            }
          } else {
            lastState
          }
        }

        action is FastingAction.SkipOnboarding -> {
          FastingState.ChooseFastingType
        }

        action == FastingAction.FastingScreenViewed -> {
          when {
            lastState is FastingState.Available -> {
              // Keeps the phase and durations and replaces only the status with a
              // FastingDataLoaded built from nextTimeCounter().
              lastState.copy(status = FastingDataLoaded(lastState.status.nextTimeCounter()))
            }

            else -> lastState
          }
        }

        action is FastingAction.TimerTicked -> {
          when {
            // Ticks count only while the phase is Fasting or Eating. NoFasting and other phases
            // leave the state unchanged.
            lastState is FastingState.Available &&
              (lastState.phase is FastingStage.Fasting || lastState.phase is FastingStage.Eating) -> {
              lastState.copy(status = FastingDataLoaded(lastState.status.nextTimeCounter()))
            }

            else -> lastState
          }
        }

        action is FastingAction.PhaseUpdated -> {
          when {
            lastState is FastingState.Available -> {
              lastState.copy(
                phase = action.fastingPhase,
                status = FastingDataLoaded(lastState.status.nextTimeCounter())
              )
            }

            else -> {
              // With no Available state to copy, the durations come from FastingType.default and
              // the counter restarts at 0.
              val defaultType = FastingType.default
              FastingState.Available(
                phase = action.fastingPhase,
                fastDuration = defaultType.fastDuration,
                eatDuration = defaultType.eatDuration,
                status = FastingDataLoaded(0L)
              )
            }
          }
        }

        // Unlike PhaseUpdated, this action changes nothing unless the state is already Available.
        action is FastingAction.BelneTia -> {
          when {
            lastState is FastingState.Available -> {
              lastState.copy(
                phase = action.fastingPhase,
                status = FastingDataLoaded(lastState.status.nextTimeCounter())
              )
            }

            else -> lastState
          }
        }

        action is FastingAction.FastingFinished -> {
          when {
            lastState is FastingState.Available -> {
              // Finishing drops the phase and durations and returns to type selection. A state
              // that is not Available stays as it is.
              FastingState.ChooseFastingType
            }

            else -> lastState
          }
        }

        action is FastingAction.EatingStarted -> {
          when {
            lastState is FastingState.Available -> {
              lastState.copy(
                phase = action.fastingPhase,
                status = FastingDataLoaded(lastState.status.nextTimeCounter())
              )
            }

            else -> lastState
          }
        }

        action is FastingAction.ChangeFastingType -> {
          FastingState.ChooseFastingType
        }

        action is FastingAction.ChooseFastingType -> {
          val fastingType = action.fastingType
          // A chosen type starts as a plan with no fast running and a counter of 0.
          // SelectTypeEffect handles the side effect of the same action.
          FastingState.Available(
            phase = FastingStage.NoFasting,
            fastDuration = fastingType.fastDuration,
            eatDuration = fastingType.eatDuration,
            status = FastingDataLoaded(0L)
          )
        }

        else -> lastState
      }
  }

  /**
   * Lets an instance stand wherever a (FastingState, FastingAction) -> FastingState function is
   * expected, delegating to the companion's reduce.
   */
  override fun invoke(lastState: FastingState, action: FastingAction) = reduce(lastState, action)
}
