/*
 * Invokes GenderStateMappingCoroutine directly with the stored onboarding answers and a new gender
 * id. It collects what the call sends through a real ActionDispatcher and checks the three actions
 * and their order.
 */
package syvimex

import android.app.Application
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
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

/** Next on the gender screen stores the new gender, drops the answers that depend on it, then moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenderStateMappingCoroutineTest {

    @Test
    fun nextSelectsTheGenderRemovesTheBodyTypeAndMovesToTheNextPhase() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined collection subscribes before the call below, so no action is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Female is the stored gender, and PEAR is the answer expected to be dropped once the
        // gender changes to male.
        val state = OnboardingState.InProgress(ParametersContainer(setOf(Gender.FEMALE, BodyType.PEAR)))

        GenderStateMappingCoroutine(state, dispatcher)(Gender.MALE.id)

        // List equality makes the order part of the check: selection first, then removal, then the
        // move on from the Gender phase.
        assertEquals(
            listOf(
                OnboardingAction.OnboardingParameterSelected(Gender.MALE),
                OnboardingAction.OnboardingParameterRemoved(BodyType.PEAR),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.Gender),
            ),
            sent,
        )
    }
}
