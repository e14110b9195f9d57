/*
 * Builds the debug panel state holder over a DebugPanelMapper and derives its view state from a
 * default GlobalState. It then picks the Bmi destination and checks the dispatched action. The
 * recorder and the mapper both get their dispatcher from the same component provider.
 */
package onboarding.debugpanel

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.StartPhase
import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug panel's onboarding renderer: a destination picked in its sheet starts that destination's onboarding phase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingDebugPanelTest {

    @Test
    fun pickedDestinationStartsItsPhase() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val renderer = OnboardingDebugPanelStateHolder(DebugPanelMapper(component.actionDispatcherProvider.get()))

        // The holder's selector runs first on the state and its mapper on the result. The view
        // state this gives exposes the destinationSelected callback used next.
        val viewState = renderer.mapper(renderer.stateSelector(GlobalState()))
        viewState.destinationSelected(OnboardingDestination.Bmi)

        // The expected phase is read from the destination itself, so the test follows whatever
        // phase Bmi maps to.
        assertEquals(listOf(StartPhase(OnboardingDestination.Bmi.phase)), sent.toList())
    }
}
