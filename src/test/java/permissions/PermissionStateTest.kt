/*
 * Checks the granted flags on PermissionState. Loaded reports a permission as granted only when
 * its map holds GRANTED for it, so NOT_GRANTED and a missing key both read false. Initial reads
 * false as well.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PermissionStateTest {

    @Test
    fun aPermissionCountsAsGrantedOnlyWhenLoadedWithStatusGranted() {
        val loaded = PermissionState.Loaded(
            permissions = mapOf(
                Permission.EXACT_ALARMS to PermissionStatus.GRANTED,
                Permission.POST_NOTIFICATIONS to PermissionStatus.NOT_GRANTED,
            ),
            request = null,
        )

        assertTrue(loaded.isExactAlarmsGranted)
        assertFalse(loaded.isPostNotificationsGranted)
        assertFalse(loaded.isBluetoothNearbyGranted) // missing from the map
        // Initial has no permission map, yet the flag still answers false instead of failing.
        assertFalse(PermissionState.Initial.isExactAlarmsGranted)
    }
}
