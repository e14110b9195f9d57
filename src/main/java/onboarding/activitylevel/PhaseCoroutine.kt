package onboarding.activitylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class PhaseCoroutine(
    private val mapper: ViewStateMapper,
) {

    /** The mapper's form: the second argument (the compiled continuation) is unused. */
    constructor(mapper: ViewStateMapper, continuation: Nothing?) : this(mapper)

    /**
     * Each call dispatches NewPhaseStarted again for the ActivityLevel phase, with no guard
     * against repeats.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            action = OnboardingAction.NewPhaseStarted(OnboardingPhase.ActivityLevel)
        )
    }
}
