package com.jalvivo.obvibex.usercommon.sections.weight

import android.app.Application
import android.os.Looper
import app.coroutines.DispatcherSet
import app.injection.WeightLoggingDialogFragmentRedesignInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.statistics.StatisticsScreenAction
import androidx.test.core.app.ApplicationProvider
import app.weight2.WeightLoggingViewModel
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import height.HeightConverter
import healthmetrics.TrackEntryAction
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import validation.ValidationResult
import weightdialog.ImageVersionChecker

/**
 * The weight dialog's view model, as its members injector builds it: a weight out of range is refused; pounds are saved
 * as kilograms. (A weight in range saved through the dialog: WeightLoggingDialogTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightLoggingViewModelTest {

    private val component by lazy {
        // The app's preferences keep their key in the device's key store, which Robolectric lacks.
        FakeAndroidKeyStore.install()
        // ML Kit starts from its manifest provider on a device; the component's scanner needs it.
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        testAppComponent()
    }

    /** The dialog's view model with the user's unit preference ([imperial]) and today picked. */
    private fun viewModelOnToday(imperial: Boolean = false): WeightLoggingViewModel {
        component.userProvider.get().isNotificationsEnabled = imperial
        val viewModel = WeightLoggingDialogFragmentRedesignInjector(component, ImageVersionChecker()).presenterFactory.get()
        val today = LocalDate.now(ZoneOffset.UTC)
        viewModel.onDateSelected(today.year, today.monthValue, today.dayOfMonth)
        return viewModel
    }

    @Test
    fun aWeightOutOfRangeIsRefused() {
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewModel = viewModelOnToday()

        viewModel.onWeightChanged("301")
        val result = viewModel.submitWeight("301")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ValidationResult.Invalid, viewModel.content.value!!.validationResult)
        assertNull(result)
        assertTrue(sent.none { it is TrackEntryAction.TrackWeightEntry || it is StatisticsScreenAction.SendLoggedWeight })
    }

    @Test
    fun poundsAreSavedAsKilograms() {
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewModel = viewModelOnToday(imperial = true)

        val result = viewModel.submitWeight("150")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HeightConverter.poundsToKilograms(150.0), result!!.weightKg, 1e-9)
        assertTrue(StatisticsScreenAction.SendLoggedWeight(result.weightKg) in sent)
    }
}
