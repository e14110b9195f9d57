package onboarding.activitylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.ActivityLevel

internal class NextClickCoroutine(
    private val mapper: ViewStateMapper,
) {

    suspend operator fun invoke(activityLevelSelected: ActivityLevel?) {
        activityLevelSelected?.let {
            mapper.actionDispatcher.dispatch(
                action = OnboardingAction.OnboardingParameterSelected(it)
            )
        }
        // Always dispatched, even with no selection; a non-null level is stored first.
        mapper.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
