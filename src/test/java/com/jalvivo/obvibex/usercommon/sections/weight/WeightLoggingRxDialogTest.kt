package com.jalvivo.obvibex.usercommon.sections.weight

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import agreement.AgreementAction
import app.coroutines.DispatcherSet
import app.injection.WeightLoggingDialogFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.weight2.WeightResultViewModel
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.presentation.custom.ActionButton
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import healthmetrics.TrackEntryAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.AgreementAcceptance
import weightdialog.ImageVersionChecker

/**
 * The weight logging dialog in its rx form as the app shows it, its fields set by its members injector: once the
 * user's stream gives the dialog its day, a weight typed and saved is posted to the activity's result view model and
 * tracked as a weigh-in; without an accepted agreement there is no day, and a weight submitted with Done posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightLoggingRxDialogTest {

    @Test
    fun savingATypedWeightPostsItAndTracksTheWeighIn() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        component.userProvider.get().isNotificationsEnabled = false
        val dispatcher = component.actionDispatcherProvider.get()
        // The store takes the dispatcher's actions from the app's start; a signed-in user has accepted the agreement.
        val store = component.storeProvider.get()
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        // The store's start-up loading of the stored agreement can put it back to not accepted: it is given again.
        for (turn in 1..3000) {
            if (store.state.value.userState.agreementStatus is AgreementAcceptance.Accepted) break
            if (turn % 20 == 1) dispatcher dispatch AgreementAction.Loaded(AgreementAcceptance.Accepted(0L))
            Thread.sleep(10)
        }
        val sent = recordActions(dispatcher)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.BottomSheetDialogTheme)
        val dialog = WeightLoggingDialogFragment()
        WeightLoggingDialogFragmentInjector(component, ImageVersionChecker()).inject(dialog)

        dialog.show(activity.supportFragmentManager, "weight")
        // The dialog's day comes through the user's stream once the agreement is accepted; the store's start-up
        // loading can still put the agreement back to not accepted, so it is given again until the day arrives.
        for (turn in 1..3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dialog.viewModel.contentLiveData.value?.dateMillis != null) break
            if (store.state.value.userState.agreementStatus !is AgreementAcceptance.Accepted) {
                dispatcher dispatch AgreementAction.Loaded(AgreementAcceptance.Accepted(0L))
            }
            Thread.sleep(10)
        }
        dialog.requireView().requireViewById<android.widget.EditText>(R.id.etWeightValue).setText("72.5")
        val save = dialog.requireView().requireViewById<ActionButton>(R.id.btnSave)
        // Save turns on once the typed weight has been validated.
        for (turn in 1..3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (save.isEnabled) break
            Thread.sleep(10)
        }
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val result = ViewModelProvider(activity)[WeightResultViewModel::class.java].resultLiveData.value
        assertEquals(72.5, result!!.weightKg, 0.0)
        assertEquals(72.5f, sent.filterIsInstance<TrackEntryAction.TrackWeightEntry>().single().entry.weightKg)
        assertNull(activity.supportFragmentManager.findFragmentByTag("weight"))
    }

    @Test
    fun withoutAnAcceptedAgreementAWeightSubmittedPostsNothing() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        component.userProvider.get().isNotificationsEnabled = false
        val sent = recordActions(component.actionDispatcherProvider.get())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.BottomSheetDialogTheme)
        val dialog = WeightLoggingDialogFragment()
        WeightLoggingDialogFragmentInjector(component, ImageVersionChecker()).inject(dialog)

        dialog.show(activity.supportFragmentManager, "weight")
        shadowOf(Looper.getMainLooper()).idle()
        val field = dialog.requireView().requireViewById<android.widget.EditText>(R.id.etWeightValue)
        field.setText("72.5")
        shadowOf(Looper.getMainLooper()).idle()
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(dialog.viewModel.contentLiveData.value?.dateMillis)
        assertNull(ViewModelProvider(activity)[WeightResultViewModel::class.java].resultLiveData.value)
        assertTrue(sent.none { it is TrackEntryAction.TrackWeightEntry })
        assertNull(activity.supportFragmentManager.findFragmentByTag("weight"))
    }
}
