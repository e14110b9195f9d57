/*
 * Runs the meal plan consent side effects from the test app component on NextClicked for the
 * menopausal diet and records what reaches the dispatcher. It then invokes the consent request's
 * success callback to see what follows. The consent request must be the only action sent at first;
 * the other actions come only through its callback.
 */
package app.mealplan3

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanSideEffectsTest {

    @Test
    fun activatingTheMenopausalDietAsksItsConsentThenWithdrawsAnalyticsAndActivates() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val source = MealPlanActivationSource.MEAL_PLAN_DETAILS

        runMiddleware(
            component.mealPlanConsentSideEffectsProvider.get(), GlobalState(), DietOnboardingAction.NextClicked(DietType.Menopausal, false, source),
        )
        // single() fails unless exactly one action was sent before the callback.
        val accept = sent.single() as ConsentsAction.AcceptConsentNew
        assertEquals(listOf(ConsentType.MENOPAUSAL_PERSONALIZATION), accept.consents)
        // onSuccess suspends, so it runs inside runBlocking. The !! fails the test if no callback
        // was set.
        runBlocking { accept.onSuccess!!() }

        // drop(1) skips the consent request. The callback must send the analytics withdrawal, then
        // the activation with the same source.
        assertEquals(
            listOf(ConsentsAction.WithdrawConsent(ConsentType.MENOPAUSAL_ANALYTICS), MealPlanEvent.ActivationResult.ActivateMealPlan(source)),
            sent.drop(1),
        )
    }
}
