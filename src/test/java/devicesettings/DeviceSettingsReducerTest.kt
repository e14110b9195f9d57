/*
 * Uses the app's full reducer to show that once screen sharing is found available it is Active but
 * off, and that an external display appearing switches it on.
 */
package devicesettings

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.devicesettings.ScreenSharingType
import org.junit.Assert.assertEquals
import org.junit.Test
import store.ReducerFactory

class DeviceSettingsReducerTest {

    @Test
    fun screenSharingTurnsActiveAndFollowsTheExternalDisplay() {
        val reducer = ReducerFactory.create().get()

        val available = reducer(GlobalState(), DeviceSettingsAction.ScreenSharingAvailabilityLoaded(ScreenSharingType.SAMSUNG_SMART_VIEW))
        val mirroring = reducer(available, DeviceSettingsAction.ExternalDisplayStatusChanged(ExternalDisplayInfo(2, "TV", null)))

        // Availability alone gives isActive = false; only the display status change sets it to
        // true.
        assertEquals(WorkoutLocaleState.Active(isActive = false), available.deviceSettingsState.screenSharingState)
        assertEquals(WorkoutLocaleState.Active(isActive = true), mirroring.deviceSettingsState.screenSharingState)
    }
}
