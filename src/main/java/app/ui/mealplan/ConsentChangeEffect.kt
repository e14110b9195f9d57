/*
 * Turns a next click into a NextClicked action: the diet type comes from construction, while the
 * analytics consent flag and the source are copied from the click arguments.
 */
package app.ui.mealplan

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domaindiets.model.DietType

class ConsentChangeEffect(
    private val mapper: MenopauseConsentViewStateMapper,
    private val dietType: DietType,
) {
    /**
     * Dispatch is a suspend call, so this must be invoked from a coroutine.
     */
    suspend operator fun invoke(args: MenopauseConsentNextClickArgs) {
        mapper.actionDispatcher.dispatch(
            DietOnboardingAction.NextClicked(
                dietType = dietType,
                isAnalyticsConsentAccepted = args.isAnalyticalPurposesChecked,
                source = args.source,
            )
        )
    }
}
