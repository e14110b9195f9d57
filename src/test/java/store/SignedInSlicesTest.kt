package store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.base.sections.home.ConnectedDeviceShadow
import com.jalvivo.obvibex.base.sections.home.SignedInUser
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.workoutme.FakeAndroidKeyStore
import device.DeviceState
import device.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.GlobalProfileState
import profile.Profile
import profile.ProfileState
import purchase.flow.PurchaseFlowState
import purchase.flow.PurchasesAction

/**
 * The slices of a returning, signed-in user online that the store sets from the data it loads: the subscription from the
 * purchases the app loads from the account's purchases record and maps, the profile from the user it loads, the device's
 * form from its screen (the three that the Health Connect sync's permissions load waits for, with the subscription).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ConnectedDeviceShadow::class])
class SignedInSlicesTest {

    /** The store's state once the purchases of the signed-in user ([paid] or not) are loaded and [done] holds (30 s at most). */
    private fun loadedPurchases(paid: Boolean, done: (GlobalState) -> Boolean = { true }): GlobalState {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        MlKitContext.initializeIfNeeded(app)
        SignedInUser(app, online = true, paid = paid).install().use { user ->
            SignedInUser.current = user
            val component = testAppComponent(app)
            val store = component.storeProvider.get()
            val dispatcher = component.actionDispatcherProvider.get()
            store.state
            while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
            dispatcher.dispatch(PurchasesAction.Load())
            val end = System.currentTimeMillis() + 30_000
            while ((store.state.value.billingState !is PurchaseFlowState.ValidatedState || !done(store.state.value)) && System.currentTimeMillis() < end) Thread.sleep(10)
            return store.state.value.also { SignedInUser.current = null }
        }
    }

    @Test
    fun thePaidUserReadsSubscribed() {
        val state = loadedPurchases(paid = true)

        assertTrue("${state.billingState}", state.billingState.purchaseState is PurchaseState.Purchase)
        assertTrue("${state.subscriptionState}", state.subscriptionState is SubscriptionState.Subscribed.Subscription)
    }

    @Test
    fun theUnpaidUserDoesNot() {
        val state = loadedPurchases(paid = false)

        assertEquals("${state.billingState}", PurchaseFlowState.ValidatedState.Loaded::class, state.billingState::class)
        assertEquals(SubscriptionState.NotSubscribed, state.subscriptionState)
    }

    @Test
    fun theLoadedUsersProfileIsEligibleOnAPhone() {
        val state = loadedPurchases(paid = false) { it.profileState.state is ProfileState.Loaded }

        assertEquals(GlobalProfileState(ProfileState.Loaded(Profile(isEligible = true))), state.profileState)
        assertEquals(DeviceState.Available(DeviceType.Phone), state.deviceState)
    }
}
