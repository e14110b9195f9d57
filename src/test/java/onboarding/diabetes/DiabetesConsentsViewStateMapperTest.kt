/*
 * Maps a GlobalState whose onboarding holds the PERSONALIZATION consent into the diabetes consent
 * view state, then presses Next with the analytics box checked. An Unconfined collector adds every
 * dispatched action to sent as it is emitted. This lets the assertions read sent straight after
 * the click, with no waiting.
 */
package onboarding.diabetes

import android.app.Application
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domainuser.models.DiabetesConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The diabetes consent screen starts from the saved consent, and Next sends the analytics box's choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiabetesConsentsViewStateMapperTest {

    @Test
    fun nextWithTheAnalyticsBoxCheckedSelectsPersonalizationAndAnalytics() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Dispatchers.Unconfined runs the collector up to its first suspension at once, so it is
        // subscribed before nextClicked dispatches.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val state = GlobalState(
            onboardingState = OnboardingState.InProgress(ParametersContainer(setOf(DiabetesConsent.PERSONALIZATION)))
        )

        // The cast fails the test if an in-progress onboarding maps to any other
        // DiabetesConsentsState.
        val loaded = DiabetesConsentsViewStateMapper(dispatcher).mapToViewState(state) as DiabetesConsentsState.Loaded
        // true is the analytics checkbox value passed with the Next click.
        loaded.nextClicked.action(true)

        // The flags come from the saved consent at mapping time, not from the click.
        // PERSONALIZATION alone means personalization is agreed and analytics is not.
        assertTrue(loaded.isPersonalizationAgreed)
        assertFalse(loaded.isAnalyticalPurposesAgreed)
        // With the box checked, one action is sent, selecting PERSONALIZATION_AND_ANALYTICS.
        assertEquals(listOf(OnboardingAction.OnboardingParameterSelected(DiabetesConsent.PERSONALIZATION_AND_ANALYTICS)), sent)
    }
}
