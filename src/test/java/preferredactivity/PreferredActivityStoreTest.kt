/*
 * Builds the onboarding preferred activity store as its injector does, from a mapper over the
 * action dispatcher and a view state store factory. It checks three things. Without onboarding the
 * view state is Empty. An in-progress onboarding maps saved picks to selected ids. The next button
 * dispatches the picks and then a phase move. The same mapper feeds both the store and
 * MapToViewStateFunction, which maps a hand-built GlobalState directly, so the loaded case is
 * checked without changing the store's state.
 */
package preferredactivity

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.ParametersContainer
import app.userprofile.model.PreferredActivityList
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.DeviceTestRunner
import debug.stepgoal.ViewStateStoreFactory
import kotlinx.coroutines.runBlocking
import onboarding.activity.WrapperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The onboarding preferred activity screen as its injector builds it: saved picks still offered stay selected, next stores the picks. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PreferredActivityStoreTest {

    @Test
    fun savedPicksAreSelectedAndNextStoresThePicks() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // Recording starts before the store is built, and only OnboardingActions are compared, so
        // the store's own setup dispatches cannot break the expected list.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapperFactory = PreferredActivityMapper(
            component.actionDispatcherProvider,
            ViewStateStoreFactory(component.connectivityProvider2, WrapperFactory(component.connectivityProvider2), 1),
        )
        val store = PreferredActivityStoreFactory(component.reusableScope, mapperFactory).get()
        assertEquals(PreferredActivityViewState.Empty, store.stateFlow.value) // no onboarding at the start

        // The container holds a Gender next to the activity list, so the mapper has to pick the
        // PreferredActivityList out of mixed parameters.
        val container = ParametersContainer(setOf(Gender.FEMALE, PreferredActivityList(listOf(ActivityType.FITNESS, ActivityType.KEGEL))))
        val state = MapToViewStateFunction(mapperFactory.get())(GlobalState(onboardingState = OnboardingState.InProgress(container)))
            as PreferredActivityViewState.Loaded
        // KEGEL is offered in no list: only FITNESS stays selected.
        assertEquals(setOf(ActivityType.FITNESS.id), state.selectedIds)
        assertTrue(state.items.any { it.id == ActivityType.FITNESS.id })
        // Handing back the FITNESS id should dispatch a PreferredActivityList rebuilt from that
        // id, then MoveToNextPhase for this phase, in that order.
        state.nextButtonClicked.action(setOf(ActivityType.FITNESS.id))

        assertEquals(
            listOf(
                OnboardingAction.OnboardingParameterSelected(PreferredActivityList(listOf(ActivityType.FITNESS))),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.PreferredActivity),
            ),
            sent.filterIsInstance<OnboardingAction>(),
        )
    }
}
