/*
 * Builds the barcode scanner's view state from the test app component with the camera permission
 * granted. It then feeds that view state a barcode the way the camera's analyzer would. The view
 * state's callback is expected to dispatch exactly one search query carrying the scanned digits.
 */
package calorie.barcode.scanner

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permissions.PermissionState
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeScannerTest {

    @Test
    fun aBarcodeFoundWithTheCameraAllowedIsSearchedFor() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The scanner's view state as its view model maps it, with the mapper its injector builds.
        val mapper = XProviderFactory(component.actionDispatcherProvider).get() as CalorieTrackerBarcodeScannerViewStateMapper
        // A permission map with only the camera granted; the second argument is left null.
        val state = GlobalState(permissionsState = PermissionState.Loaded(mapOf(Permission.CAMERA to PermissionStatus.GRANTED), null))
        // With the camera granted, the mapper is expected to give ErrorState; any other state
        // makes this cast throw a ClassCastException and fail the test.
        val viewState = mapper.mapToViewState(state) as BarcodeScannerViewState.ErrorState

        // What the camera's analyzer hands the screen for a barcode in the scan window.
        runBlocking { viewState.onBarcodeFound.action("4006381333931") }

        // Exactly one action is expected, and its barcode string is the one passed in, unchanged.
        assertEquals(
            listOf(CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery(ScanValue.BarcodeValue("4006381333931"))),
            sent.toList(),
        )
    }
}
