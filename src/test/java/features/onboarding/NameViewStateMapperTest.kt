/*
 * Builds the name screen's mapper through NameViewModelFactory2 with a test ActionDispatcher and
 * fixed strings. It maps an in-progress onboarding state that holds a stored name into
 * NameViewState.Loaded, then presses next with a different name. An Unconfined collector copies
 * the dispatcher's stream into a CopyOnWriteArrayList, so the assertion can read the list while
 * the collector is still running. Next must dispatch the parameter selection before the move to
 * the following phase.
 */
package features.onboarding

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.Name
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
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
import nameScreen.NameViewState
import redux.ReduxAction

/** The name screen starts on the stored name, and next stores the typed name and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameViewStateMapperTest {

    /**
     * Every lookup returns "text " followed by the resource id, so the mapping never touches
     * Android resources. supportedLocalization throws, so any read of it fails the test.
     */
    private val strings = object : LocalizedStrings {
        override fun setLocale(locale: Locale) = Unit
        override val isLocalized = true
        override val supportedLocalization: SupportedLocalization get() = throw UnsupportedOperationException()
        override fun getString(id: Int, vararg args: Any) = "text $id"
        override fun getFormattedStringFor(locale: Locale, id: Int, vararg args: Any) = "text $id"
        override fun getQuantityString(id: Int, quantity: Int, vararg args: Any) = "text $id"
        override fun getQuantityStringFor(locale: Locale, id: Int, vararg args: Any) = "text $id"
        override val isLanguageSupported = true
        override val isRightToLeft = false
        override val isFallbackEnabled = false
    }

    @Test
    fun loadedStartsOnTheStoredNameAndNextStoresTheTypedNameAndMovesOn() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The cast ties the factory's product to NameViewStateMapper. Any other type fails here
        // with ClassCastException.
        val mapper = NameViewModelFactory2({ dispatcher }, { strings }).get() as NameViewStateMapper

        val inProgress = GlobalState(
            onboardingState = OnboardingState.InProgress(ParametersContainer(setOf(Name("Ann")))),
        )
        // The cast fails if an in-progress state holding a Name parameter maps to any variant
        // other than Loaded.
        val loaded = mapper.mapToViewState(inProgress) as NameViewState.Loaded
        assertEquals("Ann", loaded.name)

        // The argument is the newly typed value. The selection action must carry it rather than
        // the stored name.
        loaded.nextButtonClicked.action("Anna")
        assertEquals(
            listOf<ReduxAction>(
                OnboardingAction.OnboardingParameterSelected(Name("Anna")),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.Name),
            ),
            sent.toList(),
        )
    }
}
