package com.jalvivo.obvibex.usercommon.sections.weight

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import agreement.AgreementAction
import app.coroutines.DispatcherSet
import app.injection.WeightLoggingDialogFragmentRedesignInjector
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.AgreementAcceptance
import weightdialog.ImageVersionChecker

/**
 * The redesigned weight logging dialog as the app shows it, its fields set by its members injector: a weight typed and
 * saved is posted to the activity's result view model and tracked as a weigh-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightLoggingDialogTest {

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
        val dialog = WeightLoggingDialogFragmentRedesign()
        WeightLoggingDialogFragmentRedesignInjector(component, ImageVersionChecker()).inject(dialog)

        dialog.show(activity.supportFragmentManager, "weight")
        // The dialog's date comes from the store's state, which can take a few looper turns on a busy machine. The
        // store's start-up loading of the stored agreement can put it back to not accepted after the dialog read it:
        // then the agreement is given again and the dialog's content loaded again.
        for (turn in 1..3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dialog.viewModel.content.value?.dateMillis != null) break
            if (store.state.value.userState.agreementStatus !is AgreementAcceptance.Accepted) {
                dispatcher dispatch AgreementAction.Loaded(AgreementAcceptance.Accepted(0L))
            } else if (turn % 50 == 0) {
                dialog.viewModel.loadInitialContent()
            }
            Thread.sleep(10)
        }
        dialog.etWeightValue.setText("72.5")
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
}
