/*
 * Calls DailyWaterStateMapper directly on hand-built GlobalState values, with a fake
 * LocalizedStrings and a bare ActionDispatcher whose actions are collected into a list. The
 * collector is launched on Dispatchers.Unconfined before the mapper is used. As a result, every
 * action a view state sends is already in the list when the next assertion runs.
 */
package app.dailywater

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domainuser.models.DailyWater
import java.util.Locale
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

/** The daily-water screen starts on the stored answer, and back with nothing chosen only goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyWaterStateMapperTest {

    /**
     * Every lookup returns "text" plus the id and supportedLocalization throws, so the mapper's
     * output depends only on resource ids, and the test fails if the mapper asks for the
     * localization.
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
    fun loadedStartsOnTheStoredAnswerAndBackWithoutOneOnlyGoesBack() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val mapper = DailyWaterStateMapper(dispatcher, DailyWaterItemFactory(strings))

        val inProgress = GlobalState(
            onboardingState = OnboardingState.InProgress(ParametersContainer(setOf(DailyWater.SIX_GLASSES))),
        )
        val loaded = mapper(inProgress) as DailyWaterViewState.Loaded
        assertEquals(DailyWater.SIX_GLASSES.id, loaded.selectedId)
        // Item ids are asserted in the order 2, 3, 4, 1, so any change in how the item factory
        // orders them fails here.
        assertEquals(listOf(2, 3, 4, 1), loaded.items.map { it.id })

        // A null id means nothing is chosen; the only action sent is BackClicked, with no answer
        // saved before it.
        loaded.backButtonClicked.action(null)
        assertEquals(listOf<ReduxAction>(OnboardingAction.BackClicked), sent)

        // A default GlobalState maps to the Loading object, checked by identity.
        assertSame(DailyWaterViewState.Loading, mapper(GlobalState()))
    }
}
