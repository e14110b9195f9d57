/*
 * Reduces onboarding actions into a new onboarding state. Most actions copy an InProgress state
 * with a changed parameter container, phase, debug skip flow, acceptance flag or SyroNor config,
 * while the completion and finish actions return Idle. Container edits build a fresh
 * ParametersContainer through its builder rather than changing the old one. Actions it does not
 * handle return the incoming state unchanged, so an Idle state stays Idle for them.
 */
package app.onboarding

import app.onboarding.OnboardingState.Idle
import app.onboarding.OnboardingState.InProgress
import app.onboarding.model.SyroNorConfig
import app.userprofile.model.ParametersContainer
import app.userprofile.model.SpecialEventDate
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase

internal class OnboardingReducer : (OnboardingState, OnboardingAction) -> OnboardingState {
    override fun invoke(state: OnboardingState, action: OnboardingAction): OnboardingState {
        // Any state other than InProgress is reduced starting from a fresh InProgress state
        val inProgress = state as? InProgress ?: InProgress()
        val container = inProgress.container
        return when (action) {
            is OnboardingAction.NewPhaseStarted -> {
                inProgress.copy(phase = action.phase)
            }

            is OnboardingAction.OnboardingParameterSelected -> {
                // The container is rebuilt from the old parameters plus the selected one; other
                // parameters are kept (the selected one first: of keeps the first of each class, so it replaces an earlier answer).
                inProgress.copy(
                    container = ParametersContainer.Builder.of(
                        *(setOf(action.parameter) + container.parameters).toTypedArray()
                    )
                )
            }

            is OnboardingAction.OnboardingParameterRemoved -> {
                // Removal goes by equality, so a parameter not in the container leaves its
                // contents as they were, though a new container is still built.
                inProgress.copy(
                    container = ParametersContainer.Builder.of(
                        *(container.parameters - action.parameter).toTypedArray()
                    )
                )
            }

            is OnboardingAction.SkipCurrentPhase -> {
                // With no parameter to drop, the skip leaves the state as it is; the phase itself
                // is not changed here.
                action.parameter?.let { parameter ->
                    inProgress.copy(
                        container = ParametersContainer.Builder.of(
                            *(container.parameters - parameter).toTypedArray()
                        )
                    )
                } ?: inProgress
            }

            is OnboardingParametersSelected -> {
                // Replaces the whole container, discarding all earlier answers.
                inProgress.copy(container = action.parameters)
            }

            is UpdateSkipFlow -> {
                inProgress.copy(debugState = InProgress.DebugState(action.flow))
            }

            is OnboardingAction.Completed -> {
                Idle
            }

            is OnboardingAction.EnsureOnboardingStarted -> {
                // Only turns a non-InProgress state into a fresh InProgress one; an existing
                // InProgress is returned as is.
                inProgress
            }

            is OnboardingAction.EnqueueJaldeRenAcceptance -> {
                // Stays true until EnqueuedJaldeRenAcceptancePerformed;
                // InProgressAcceptanceCondition reads it.
                inProgress.copy(isJaldeRenAcceptanceEnqueued = true)
            }

            is OnboardingAction.EnqueuedJaldeRenAcceptancePerformed -> {
                inProgress.copy(isJaldeRenAcceptanceEnqueued = false)
            }

            is StartOnboardingAction -> {
                // Starting always resets the SyroNor phase to Start, overwriting any earlier
                // config.
                inProgress.copy(
                    syroNorConfig = SyroNorConfig(
                        source = action.source,
                        phase = SyroNorPhase.Start
                    )
                )
            }

            is NewPhaseStartedAction -> {
                // If StartOnboardingAction has not set a config yet, it stays null and the new
                // phase is dropped.
                inProgress.copy(
                    syroNorConfig = inProgress.syroNorConfig?.copy(
                        phase = action.phase
                    )
                )
            }

            is OnboardingAction.NoSpecialEventSelected -> {
                // Clears the first SpecialEventDate from the container if one exists; with none,
                // the state is returned unchanged.
                val event = container.parameters.filterIsInstance<SpecialEventDate>().firstOrNull()
                if (event != null) {
                    val specialEvent = container.parameters.filterIsInstance<SpecialEventDate>().firstOrNull()
                        ?: throw IllegalStateException("Requested parameter ${SpecialEventDate::class} not found")
                    inProgress.copy(
                        container = ParametersContainer.Builder.of(
                            *(container.parameters - specialEvent).toTypedArray()
                        )
                    )
                } else {
                    inProgress
                }
            }

            is FinishAction -> {
                // Like Completed, finishing discards the container and all other progress by
                // returning Idle.
                Idle
            }

            else -> state
        }
    }
}
