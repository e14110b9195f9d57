/*
 * Handles a chosen activity level: when a level is given, it dispatches the selection and then a
 * move past the activity level phase, both through the mapper's dispatcher.
 */
package onboarding.activitylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.ActivityLevel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class ItemsCoroutine(
    private val mapper: ViewStateMapper,
) {

    /** The mapper's form: the second argument (the compiled continuation) is unused. */
    constructor(mapper: ViewStateMapper, continuation: Nothing?) : this(mapper)

    suspend operator fun invoke(activityLevelSelected: ActivityLevel?) {
        // A null level returns before any dispatch, so no phase move happens.
        activityLevelSelected ?: return
        mapper.actionDispatcher.dispatch(
            action = OnboardingAction.OnboardingParameterSelected(activityLevelSelected)
        )
        mapper.actionDispatcher.dispatch(
            action = OnboardingAction.MoveToNextPhase(OnboardingPhase.ActivityLevel)
        )
    }
}
