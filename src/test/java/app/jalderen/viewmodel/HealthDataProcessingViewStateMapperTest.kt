/*
 * Checks HealthDataProcessingViewStateMapper against a real ActionDispatcher. A collector records
 * every action the dispatcher emits, the mapper turns a GlobalState into Empty or Loaded, and the
 * test fires the Loaded controls one at a time. The recorded list then shows which action each
 * control sends, in the order the controls were fired.
 */
package app.jalderen.viewmodel

import android.app.Application
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The health data processing screen: each control sends its own onboarding action; outside onboarding it is empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthDataProcessingViewStateMapperTest {

    @Test
    fun viewedPolicyAgreeAndBackSendTheirActionsOnlyDuringOnboarding() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Dispatchers.Unconfined starts collecting at once on the calling thread, so the collector
        // is subscribed before the first control fires and no action goes unheard. The launched
        // scope is not cancelled anywhere in this test.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val mapper = HealthDataProcessingViewStateMapper(dispatcher)

        // assertSame requires Idle to map to the one shared Empty instance, not to an equal copy.
        assertSame(DataProcessingState.Empty, mapper.mapToViewState(GlobalState(onboardingState = OnboardingState.Idle)))
        val loaded = mapper.mapToViewState(GlobalState(onboardingState = OnboardingState.InProgress())) as DataProcessingState.Loaded
        // The controls fire in this order so that the sent list can be compared in order with the
        // expected list below.
        loaded.viewed.action()
        loaded.policy.action()
        loaded.agreed.action()
        loaded.back.action()

        assertEquals(
            listOf(
                OnboardingAction.NewPhaseStarted(OnboardingPhase.HealthDataProcessing),
                OnboardingAction.OpenPrivacyPolicy(PolicyType.PRIVACY_POLICY),
                OnboardingAction.HealthDataProcessingScreenAgreed,
                OnboardingAction.HealthDataProcessingScreenClose,
            ),
            sent,
        )
    }
}
