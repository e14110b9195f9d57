/*
 * Builds the welcome stories store over a default GlobalState, with a mapper that ProviderFactory
 * makes from a fresh dispatcher and a strings stub. It presses the primary button and compares the
 * exact list of dispatched actions. Every string the stub returns is "text" plus its id, so
 * mapping needs no resources.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories

import analytics.bracelet.WelvoNorStoriesAction
import android.app.Application
import app.chat.factory.GlobalState
import app.di8.ProviderFactory
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import app.redux.ActionDispatcher
import java.util.Locale
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import welvonor.WelvoNorStoriesStore
import welvonor.map

/** The band welcome stories sheet's ready button reports the dialog viewed and opens the stories from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelvoNorStoriesStoreTest {

    private val strings = object : LocalizedStrings {
        override fun setLocale(locale: Locale) = Unit
        override val isLocalized = true
        // Throws on access, so the test can pass only if mapping never reads this property.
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
    fun theReadyButtonOpensTheStoriesFromTheDialog() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // With Dispatchers.Unconfined the collector starts at once in this thread and is
        // subscribed before any action is dispatched.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Each provider always returns the same dispatcher and the same stub; get() builds the
        // mapper from them.
        val mapper = ProviderFactory(Provider { dispatcher }, Provider { strings }).get()
        // The state flow stays at its initial GlobalState; the lambda maps that state through the
        // mapper.
        val store = WelvoNorStoriesStore(MutableStateFlow(GlobalState())) { mapper.map(it) }

        // The action is read from the store's current state. No wait follows it, so both actions
        // must be recorded by the time it returns.
        store.stateFlow.value.primaryButtonClick.action()

        // Order and count both matter: DialogViewed, then OpenStories with the dialog source, and
        // nothing else.
        assertEquals(
            listOf(WelvoNorStoriesAction.DialogViewed, WelvoNorStoriesAction.OpenStories(com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource.DIALOG)),
            sent,
        )
    }
}
