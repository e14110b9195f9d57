/*
 * Builds a support store over a fixed default global state and a state function that wraps the
 * articles mapper, then checks the listed articles and the action that a tap dispatches. Actions
 * go through a fresh dispatcher collected into a list on an unconfined scope, so a dispatch is
 * recorded before the assertion that follows it.
 */
package com.jalvivo.obvibex.bracelets.screen.support

import analytics.bracelet.BraceletsScreenAction
import android.app.Application
import app.chat.factory.GlobalState
import app.composable.controls.SupportStateFunction
import app.composable.controls.SupportStore
import app.composable.controls.WelbeLioViewState
import app.composable.controls.WelbeLioViewStateMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.bracelets.models.PopularBandArticlesItem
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

/** The band support store lists the band's articles and a tap on one opens it through the dispatcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelbeLioStoreTest {

    /**
     * Covers the cast of the state function to a plain function type below.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun anArticleTapDispatchesOpeningThatArticle() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val store = SupportStore(
            MutableStateFlow(GlobalState()),
            SupportStateFunction(0, WelbeLioViewStateMapper(dispatcher)) as (GlobalState) -> WelbeLioViewState,
        )

        val viewState = store.stateFlow.value
        // With a default global state, the list holds only the progress article.
        assertEquals(listOf(PopularBandArticlesItem.PROGRESS), viewState.articles)

        // The tap passes the progress entry's ordinal, and the action expected in response carries
        // index 0.
        viewState.onArticleClick.action(PopularBandArticlesItem.PROGRESS.ordinal)
        assertEquals(listOf(BraceletsScreenAction.OpenSelectedCynoRixItem(0)), sent)
    }
}
