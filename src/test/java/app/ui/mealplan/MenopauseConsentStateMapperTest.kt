/*
 * Maps an empty GlobalState to the menopause consent view state and invokes each of its seven
 * callbacks once, in a fixed order. It expects the dispatcher to emit one DietOnboardingAction per
 * call in the same order, each carrying DietType.Menopausal except BackClick. The collector is
 * started before the callbacks are invoked, so it sees every dispatch.
 */
package app.ui.mealplan

import android.app.Application
import app.chat.factory.GlobalState
import app.mealplan3.DietOnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The menopause consent screen: each control of the view state sends its own diet-onboarding action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenopauseConsentStateMapperTest {

    @Test
    fun eachControlSendsItsOwnMenopausalAction() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // With Unconfined, the collector subscribes inside launch, so each later dispatch is
        // appended to sent.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        // The state mapper is invoked directly on an empty GlobalState to produce the view state.
        val viewState = MenopauseConsentStateMapper(MenopauseConsentViewStateMapper(dispatcher))(GlobalState())
        viewState.screenViewed.action()
        viewState.analyticsCheckboxChange.action(true)
        viewState.personalizationCheckboxChange.action(false)
        viewState.privacyPolicyClicked.action()
        viewState.thirdPartySolutionsClick.action()
        // The args' true and DISH_DETAILS must come back in NextClicked, after the type.
        viewState.nextClicked.action(MenopauseConsentNextClickArgs(true, MealPlanActivationSource.DISH_DETAILS))
        viewState.backClicked.action()

        val type = DietType.Menopausal
        // The comparison is in order and exact, so a callback that sends nothing, or sends extra
        // actions, fails it.
        assertEquals(
            listOf(
                DietOnboardingAction.ScreenViewed(type),
                DietOnboardingAction.AnalyticsCheckboxClick(type, true),
                DietOnboardingAction.PersonalizationCheckboxClick(type, false),
                DietOnboardingAction.PolicyClicked(type, PolicyType.PRIVACY_POLICY),
                DietOnboardingAction.ThirdPartySolutionsClick(type),
                DietOnboardingAction.NextClicked(type, true, MealPlanActivationSource.DISH_DETAILS),
                DietOnboardingAction.BackClick,
            ),
            sent,
        )
    }
}
