/*
 * Checks the referral program screen's view model, built through ReferralFactory over a test
 * store. It starts in Loading. A loaded store amount turns it into LoadedContent with gift-card
 * metadata, and a loading error turns it into ErrorState. Each screen callback sends its own
 * referral action. Every state read first dispatches through send, which idles the main looper so
 * the action is reduced. viewModel() then asks the factory for a new view model over the one
 * shared store.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.referral.ReferralAction
import app.referral.model.GiftInfo
import app.referral.model.GiftInfoModel
import app.referral.ui.ReferralFactory
import app.referral.ui.ReferralProgramViewModel
import app.referral.ui.ReferralViewModelFactory
import app.referral.ui.ReferralViewModelFactory2
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import dagger.internal.DelegateFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The referral program screen's view model, built as ReferralProgramFragmentInjectorFactory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralProgramViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    /**
     * The delegate lambda returns the store built once here, so every get on this provider yields
     * that same instance.
     */
    private val store = DelegateFactory<GlobalStateMachine>().also {
        val built = testGlobalStore(context, dispatcher)
        DelegateFactory.setDelegate(it) { built }
    }
    /**
     * ReferralViewModelFactory2 is given the dispatcher provider and a ReferralViewModelFactory
     * over the user session provider.
     */
    private val factory = ReferralFactory(
        store,
        ReferralViewModelFactory2(component.actionDispatcherProvider, ReferralViewModelFactory(component.userSessionProvider)),
        component.uiEffectsProvider,
    )

    private fun viewModel() = factory.create(ReferralProgramViewModel::class.java)

    private fun send(action: ReferralAction) {
        runBlocking { dispatcher.dispatch(action) }
        // After dispatching, idling the main looper lets the store reduce the action, so the next
        // state read sees it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLoadedStoreGiftReachesTheScreenAndShareSendsItsAction() {
        // Nothing loaded yet: the screen shows loading.
        assertEquals(ReferralProgramViewState.Loading, viewModel().stateFlow.value)

        send(ReferralAction.GiftInfoLoaded(GiftInfo(GiftInfoModel.StoreAmount("15", "USD"))))
        // No extra idling is needed because send already idled the looper.
        val loaded = viewModel().stateFlow.value as ReferralProgramViewState.LoadedContent
        // A store amount: the dollar sign before the amount; a user not loaded gets the pink card.
        val metadata = loaded.metadata as ReferralProgramViewState.Metadata.GiftCardMetadata
        assertEquals("$15", formatAmount(metadata.currency))
        assertEquals(ReferralProgramViewState.Metadata.CardColorScheme.PINK, loaded.cardColorScheme)

        // Recording starts after loading, so only the three callback actions are captured, in the
        // order they run.
        val sent = recordActions(dispatcher)
        runBlocking {
            loaded.content.onShareClicked.action()
            loaded.content.terms.onTermsClicked.action()
            metadata.onExploreStoreClicked.action()
        }
        assertEquals(
            listOf(ReferralAction.ShareClicked, ReferralAction.TermsClicked, ReferralAction.ExploreStoreClicked),
            sent.toList(),
        )
    }

    @Test
    fun aLoadingErrorShowsTheErrorStateWhoseRetrySendsRetryClicked() {
        assertEquals(ReferralProgramViewState.Loading, viewModel().stateFlow.value)
        // Only the error type and the long argument passed here are known to this test. The error
        // state is checked by its kind alone.
        send(ReferralAction.CodeLoadingError(ReferralProgramLoadingErrorType.PROGRAM_NOT_AVAILABLE, 1L))
        val error = viewModel().stateFlow.value
        // The state is used as the assertion message, so a failure prints what the screen showed
        // instead.
        assertTrue("$error", error is ReferralProgramViewState.ErrorState)

        val sent = recordActions(dispatcher)
        // The cast holds because the assertion above passed.
        runBlocking { (error as ReferralProgramViewState.ErrorState).onRetryClicked.action() }
        assertEquals(listOf(ReferralAction.RetryClicked), sent.toList())
    }
}
