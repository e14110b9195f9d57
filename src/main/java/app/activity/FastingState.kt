package app.activity

import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import fasting.model.FastingState as FastingStage
import java.time.Duration

/***********************
 * FASTING STATE MACHINE
 ***********************
 *
 * WHAT IS HERE?
 * 1. FastingState — sealed hierarchy: Initial / ChooseFastingType / Onboarding / Available
 * 2. Available — holds phase + durations + UI status, plus an openFromSettings flag
 */
sealed class FastingState {

    data object Initial : FastingState()

    data object ChooseFastingType : FastingState()

    data class Onboarding(val currentStep: FastingOnboardingStep) : FastingState()

    /**
     * Only this case carries durations and a phase; handlers that need them must check for or cast
     * to Available.
     */
    data class Available(
        val phase: FastingStage,
        val fastDuration: Duration,
        val eatDuration: Duration,
        val status: FastingTimerState,
        val openFromSettings: Boolean = false,
    ) : FastingState()
}
