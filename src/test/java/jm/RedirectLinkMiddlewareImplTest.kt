/*
 * Runs the redirect link middleware on Validate actions and records what its service dispatches. A
 * link whose redirect_path names a target should load that target with a fresh one-time token
 * appended as ott. A null link should yield only NotAvailable. A dynamic proxy and recorders stand
 * in for the user file store and the coordinator, and each test listens on its own dispatcher.
 */
package jm

import android.app.Application
import app.chat.factory.GlobalState
import app.di.provider4.RedirectLinkAction
import app.di.provider4.RedirectLinkMiddleware
import app.di.providers4.SubscriptionRedirectLinkBuilder
import app.navigation7.Coordinator
import app.redux.ActionDispatcher
import app.user.usecase.GenerateOneTimeTokenUseCase
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import usecase.Result
import user.OneTimeToken
import userfiles.UserFileStore
import viewmodel2.OttLinkParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedirectLinkMiddlewareImplTest {

    @Test
    fun aRedirectLinkIsLoadedWithAFreshOneTimeToken() {
        // The proxy answers generateOneTimeToken with a success carrying "abc123"; every other
        // store method returns null.
        val store = Proxy.newProxyInstance(UserFileStore::class.java.classLoader, arrayOf(UserFileStore::class.java)) { _, method, _ ->
            if (method.name == "generateOneTimeToken") Result.Success(OneTimeToken("abc123", 0L)) else null
        } as UserFileStore
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED runs the collector up to its first suspension before launch
        // returns, so it is subscribed before the middleware dispatches.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // The coordinator recorder writes into a throwaway list; the test checks only dispatched
        // actions.
        val service = RedirectLinkMiddlewareImpl(
            GenerateOneTimeTokenUseCase(store), SubscriptionRedirectLinkBuilder(), dispatcher,
            recorder(Coordinator::class.java, mutableListOf()), OttLinkParser(),
        )

        runMiddleware(
            RedirectLinkMiddleware(service), GlobalState(),
            RedirectLinkAction.Validate("https://app.fitness.example/redirect?redirect_path=https://web.example/plan"),
        )
        // Cancelled before the assertion so the GlobalScope collector does not outlive the test.
        job.cancel()

        // Exactly one Loaded action, carrying the target URL with the token query.
        assertEquals(listOf(RedirectLinkAction.Loaded("https://web.example/plan?ott=abc123")), dispatched.toList())
    }

    @Test
    fun aStartWithNoLinkEndsWithNoRedirect() {
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val service = RedirectLinkMiddlewareImpl(
            GenerateOneTimeTokenUseCase(recorder(UserFileStore::class.java, mutableListOf())), SubscriptionRedirectLinkBuilder(),
            dispatcher, recorder(Coordinator::class.java, mutableListOf()), OttLinkParser(),
        )

        // The app's start validates the launch intent's data, which is null when the launcher opens the app.
        runMiddleware(RedirectLinkMiddleware(service), GlobalState(), RedirectLinkAction.Validate(null))
        job.cancel()

        // A null link gives only NotAvailable, with no Loaded action.
        assertEquals(listOf(RedirectLinkAction.NotAvailable), dispatched.toList())
    }
}
