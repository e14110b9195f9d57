/*
 * Stores the given activity level, if there is one, through the mapper's dispatcher, then
 * dispatches a back click.
 */
package onboarding.activitylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.ActivityLevel

internal class NextClickCoroutine(
    private val mapper: ViewStateMapper,
) {

    /** The mapper's form: the second argument (the compiled continuation) is unused. */
    constructor(mapper: ViewStateMapper, continuation: Nothing?) : this(mapper)

    suspend operator fun invoke(activityLevelSelected: ActivityLevel?) {
        activityLevelSelected?.let {
            mapper.actionDispatcher.dispatch(
                action = OnboardingAction.OnboardingParameterSelected(it)
            )
        }
        // Runs even for a null level, so going back never depends on a selection.
        mapper.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
