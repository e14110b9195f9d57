/*
 * Runs the focus-zone view state mapper on hand-built global states, with a real ActionDispatcher
 * and a LocalizedStrings proxy, so no text is checked. A default GlobalState maps to Initial. An
 * onboarding in progress maps to Loaded, whose selection comes from the stored domain zones. Its
 * continue callback dispatches the picked zones, then the move past this phase.
 */
package solredex.mapper

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.JalviVel
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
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

/** The onboarding focus-zone screen preselects the stored zones; continue stores the picked zones and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolreDexViewStateMapperTest {

    @Test
    fun storedZonesArePreselectedAndContinueSavesThePickedZones() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // The Unconfined collector subscribes before any callback fires and never ends, appending
        // each action to sent.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Every proxied call returns an empty string, so only methods that return String can be
        // used; any other return type fails at the cast.
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "" } as LocalizedStrings
        val mapper = SolreDexViewStateMapper(dispatcher, strings, SolreDexPropsFactory(strings))

        assertTrue(mapper.mapToViewState(GlobalState()) is SolreDexViewState.Initial)
        // The domain zones Butt and Legs merge into the one screen zone BUTT_AND_LEGS, so three
        // stored zones show as two selected.
        val container = ParametersContainer(setOf(Gender.FEMALE, JalviVel(setOf(SolreDex.Arms, SolreDex.Butt, SolreDex.Legs))))
        val state = mapper.mapToViewState(GlobalState(onboardingState = OnboardingState.InProgress(container))) as SolreDexViewState.Loaded
        // Continue maps the picked screen zones back: BELLY becomes domain Belly in a new
        // JalviVel, which replaces the stored set instead of adding to it.
        state.continueClicked.action(setOf(SolreDexViewState.Loaded.SolreDex.BELLY))

        assertEquals(setOf(SolreDexViewState.Loaded.SolreDex.ARMS, SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS), state.selectedZones)
        assertEquals(
            listOf(
                OnboardingAction.OnboardingParameterSelected(JalviVel(setOf(SolreDex.Belly))),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.JalviVel),
            ),
            sent,
        )
    }
}
