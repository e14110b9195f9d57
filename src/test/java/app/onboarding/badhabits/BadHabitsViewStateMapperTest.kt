/*
 * Builds the bad-habits view-state mapper through its factory, with a real dispatcher and fake
 * strings. It maps an onboarding state holding a stored habit and checks the Loaded preselection
 * and where NONE sits. It then drives the next button and collects the resulting actions from the
 * dispatcher. A state with no onboarding in progress must map to the shared Loading object.
 */
package app.onboarding.badhabits

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.BadHabits
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domainuser.models.BadHabit
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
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

/** The bad-habits screen starts on the stored habits, and next stores the picks and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadHabitsViewStateMapperTest {

    /**
     * Every string lookup answers "text" and the id, whatever the locale or arguments.
     * supportedLocalization throws, so mapping fails if it reads that property.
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
    fun loadedStartsOnTheStoredHabitsAndNextStoresThePicksAndMovesOn() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined starts the collection at once. The scope is not a child of runBlocking, so
        // the test can return while it still collects.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val mapper = BadHabitsProviderFactory({ dispatcher }, ViewStateFactoryHelper({ strings })).get()

        val inProgress = GlobalState(
            onboardingState = OnboardingState.InProgress(ParametersContainer(setOf(BadHabits(setOf(BadHabit.SODA))))),
        )
        val loaded = mapper.mapToViewState(inProgress) as BadHabitsState.Loaded
        assertEquals(setOf(BadHabit.SODA.id), loaded.selectedIds)
        assertEquals(BadHabit.NONE.id, loaded.items.last().id)

        // The pick replaces the stored habits: the expected parameter holds only SWEET_TOOTH,
        // without SODA, and the phase move comes after the parameter.
        loaded.nextButtonClicked.action(setOf(BadHabit.SWEET_TOOTH.id))
        assertEquals(
            listOf<ReduxAction>(
                OnboardingAction.OnboardingParameterSelected(BadHabits(setOf(BadHabit.SWEET_TOOTH))),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.BadHabits),
            ),
            sent.toList(),
        )

        // assertSame needs the very Loading instance, not just an equal one.
        assertSame(BadHabitsState.Loading, mapper.mapToViewState(GlobalState()))
    }
}
