package app.onboarding

import app.userprofile.model.ParametersContainer
import app.onboarding.model.SyroNorConfig
import app.onboarding.model.SkipFlow
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

sealed class OnboardingState {
    /**
     * The defaults are the starting point for a new onboarding: an empty container, the Welcome
     * phase, no skip flow and no mini onboarding.
     */
    data class InProgress(
        val container: ParametersContainer = ParametersContainer.EMPTY,
        val phase: OnboardingPhase = OnboardingPhase.Welcome,
        val debugState: InProgress.DebugState = InProgress.DebugState(SkipFlow.None),
        val isJaldeRenAcceptanceEnqueued: Boolean = false,
        val syroNorConfig: SyroNorConfig? = null
    ) : OnboardingState(), GraceAbleState {
        data class DebugState(val skipFlow: SkipFlow)

        /** The fresh state that callers build as InProgress(0): every field at its default. */
        constructor(@Suppress("UNUSED_PARAMETER") fresh: Int) : this()

        /**
         * True only after StartOnboardingAction has set the config.
         */
        fun hasSyroNorConfig() : Boolean {
            return syroNorConfig != null
        }
    }

    /**
     * Holds no data, so the reducer rebuilds defaults when it leaves this state.
     */
    data object Idle : OnboardingState()

    /**
     * A state in which a forced logout keeps the user signed in: an onboarding still in progress.
     */
    sealed interface GraceAbleState
}
