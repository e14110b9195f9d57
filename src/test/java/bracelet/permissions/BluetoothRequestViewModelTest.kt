package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.band.state2.PermissionTapAction
import app.injection.BluetoothBottomSheetDialogSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The band's Bluetooth sheet, injected as the home injector does, with the system's answer to its enable prompt. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BluetoothRequestViewModelTest {

    // Guards the inverted tap: a refused Bluetooth prompt goes back with a NEGATIVE confirm tap, and no permission work.
    @Test
    fun refusedBluetoothGoesBackWithANegativeTap() {
        val component = testAppComponent()
        val fragment = BluetoothBottomSheetDialog()
        BluetoothBottomSheetDialogSubcomponent(component).inject(fragment)
        // Created only: drawing the sheet needs the home activity, and the view model is what the result reaches.
        Robolectric.buildActivity(FragmentActivity::class.java).create().get()
            .supportFragmentManager.beginTransaction().add(fragment, "bluetooth").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val sent = recordActions(component.actionDispatcherProvider.get())

        BluetoothActivityResultCallback(fragment).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(BraceletScreenEvent.BackClicked(
                PermissionTapAction.SendOnBluetoothConfirmTap(PermissionRequestResult.NEGATIVE, ScreenNameSource.CONNECT_BAND)
            )),
            sent,
        )
    }
}
