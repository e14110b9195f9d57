/*
 * Drives SpecialEventStateMapper with a LocalizedStrings proxy that returns empty strings, and
 * with an ActionDispatcher whose actions are collected into sent on an Unconfined coroutine. The
 * first test checks the Initial state for a default GlobalState. It then maps an in-progress
 * onboarding holding TRIP and presses next with NO_SPECIAL_EVENT. The second test runs the content
 * effect with nothing selected and expects a single back action. Each test builds its own
 * dispatcher, collector and mapper, so sent only sees that test's actions.
 */
package onboarding.specialevent

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.onboarding.maingoal.MainGoalItemsFactory
import app.redux.ActionDispatcher
import app.ui.collection.MultiSelectState
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The special event screen shows the stored event as selected; next with no event drops the event date and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpecialEventStateMapperTest {

    @Test
    fun storedEventIsSelectedAndNextWithNoEventLeavesThePhase() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined collection subscribes before the mapper runs, so actions dispatched from
        // nextAction reach sent at once.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "" } as LocalizedStrings
        val mapper = SpecialEventStateMapper(
            SpecialEventMapperParts(dispatcher, SpecialEventItemMapper(strings), MainGoalItemsFactory(strings), strings)
        )

        // Without an in-progress onboarding the mapper yields Initial.
        assertTrue(mapper(GlobalState()) is SpecialEventScreenState.Initial)
        // TRIP is the stored event, expected back as selectedItem below.
        val onboarding = OnboardingState.InProgress(ParametersContainer(setOf(Gender.FEMALE, MainGoal.LOSE_WEIGHT, SpecialEvent.TRIP)))
        val state = mapper(GlobalState(onboardingState = onboarding)) as SpecialEventScreenState.InProgress
        // Next with NO_SPECIAL_EVENT must send three actions in a fixed order: the parameter, the
        // no-event marker, then the move past the SpecialEvent phase.
        state.nextAction.action(SpecialEvent.NO_SPECIAL_EVENT)

        assertEquals(SpecialEvent.TRIP, state.selectedItem)
        // NO_SPECIAL_EVENT must be the last item in the list.
        assertEquals(SpecialEvent.NO_SPECIAL_EVENT, state.items.last().specialEvent)
        assertEquals(
            listOf(
                OnboardingAction.OnboardingParameterSelected(SpecialEvent.NO_SPECIAL_EVENT),
                OnboardingAction.NoSpecialEventSelected,
                OnboardingAction.MoveToNextPhase(OnboardingPhase.SpecialEvent),
            ),
            sent,
        )
    }

    @Test
    fun backWithNothingSelectedStillGoesBack() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "" } as LocalizedStrings
        val mapper = SpecialEventStateMapper(
            SpecialEventMapperParts(dispatcher, SpecialEventItemMapper(strings), MainGoalItemsFactory(strings), strings)
        )

        val onboarding = OnboardingState.InProgress(ParametersContainer(setOf(Gender.FEMALE, MainGoal.LOSE_WEIGHT)))
        // The parameters hold no SpecialEvent. If selectedItem is null, setOfNotNull below gives
        // an empty selection.
        val state = mapper(GlobalState(onboardingState = onboarding)) as SpecialEventScreenState.InProgress
        // Invoked directly, outside any composition, with a MultiSelectState built from the
        // current selection. This call alone is expected to dispatch BackClicked.
        SpecialEventContentEffect(state, MultiSelectState(setOfNotNull(state.selectedItem), null, false, Int.MAX_VALUE))

        assertEquals(listOf(OnboardingAction.BackClicked), sent)
    }
}
