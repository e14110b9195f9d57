/*
 * Checks the referral log-in sheet's view model over a test global store. It starts Empty, and a
 * dispatched gift-info action turns it Loaded with Amazon metadata. Its log-in, register and
 * dismiss callbacks then send their referral actions to the dispatcher. Each state read calls
 * factory.get() again, and every view model it builds reads the one store held in the store field.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.referral.ReferralAction
import app.referral.model.GiftInfo
import app.referral.model.GiftInfoModel
import app.referral.ui.ReferralLogInViewModel_Factory
import app.referral.ui.ReferralViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The referral log-in sheet's view model, built as ReferralProgramLogInFragmentMembersInjector builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralLogInViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val store = testGlobalStore(context, dispatcher)
    /**
     * The result of get() is cast to CurrencyFormatter each time the dependencies lambda runs.
     */
    private val currencyFormatters = ReferralViewModelFactory(component.userSessionProvider)
    /**
     * The dependencies take their dispatcher from the same provider that supplied the dispatcher
     * the store was built with.
     */
    private val factory = ReferralLogInViewModel_Factory(
        { ReferralDependencies(component.actionDispatcherProvider.get(), currencyFormatters.get() as CurrencyFormatter) },
        { store },
    )

    @Test
    fun aLoadedAmazonGiftFillsTheSheetAndItsButtonsSendTheReferralActions() {
        // No code or gift loaded: nothing to show.
        assertEquals(ReferralProgramState.Empty, factory.get().stateFlow.value)

        runBlocking { dispatcher.dispatch(ReferralAction.GiftInfoLoaded(GiftInfo(GiftInfoModel.Amazon("10", "EUR", "de", "https://legal")))) }
        // Idling the main looper lets the store apply the dispatched action before the state is
        // read. Without it the cast below could meet Empty.
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = factory.get().stateFlow.value as ReferralProgramState.Loaded
        // The Amazon card of the German store: the amount with the euro sign after it.
        val metadata = loaded.metadata as ReferralProgramState.Metadata.AmazonMetadata
        assertEquals("de", metadata.amazonSuffix)
        assertEquals("10 €", formatAmount(metadata.amount))

        // Recording starts after loading, so GiftInfoLoaded is not among the recorded actions.
        val sent = recordActions(dispatcher)
        // The three callbacks run in this order, which the list comparison below depends on.
        runBlocking {
            loaded.logInClicked.action()
            loaded.registerClicked.action()
            loaded.dismissed.action()
        }
        assertEquals(
            listOf(ReferralAction.LogInClicked, ReferralAction.RegisterClicked, ReferralAction.LogInPopUpDismissed),
            sent.toList(),
        )
    }
}
