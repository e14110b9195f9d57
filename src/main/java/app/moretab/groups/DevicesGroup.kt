/*
 * Adds the band and scale items for a devices section, and decides from the global state whether
 * the Bluetooth nearby permission must be requested.
 */
package app.moretab.groups

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.*
import consents2.isBandSensitiveDataGranted
import consents2.isScalePersonalSensitiveGranted
import moretab2.MoreTabItemBuilder
import permissions.isBluetoothNearbyGranted

internal object DevicesGroup : (MoreTabItemBuilder) -> Unit {

    override fun invoke(builder: MoreTabItemBuilder) {
        with(builder) {
            addItemIfVisible(BETTER_ME_BAND)
            addItemIfVisible(BETTER_ME_SCALE)
        }
    }
}

fun needsBluetoothPermission(state: GlobalState): Boolean {
    val hardwareState = state.hardwareState
    val consentsState = state.consentsState
    // A device counts as connected only when both its config and its matching consent are present;
    // config alone is not enough.
    val isDeviceConnected = run {
        val isScaleConnected = hardwareState.hasScaleConfig && consentsState.isScalePersonalSensitiveGranted
        val isBandConnected = hardwareState.hasBandConfig && consentsState.isBandSensitiveDataGranted
        isScaleConnected || isBandConnected
    }

    // True only when a device is connected, the nearby grant is missing and the app is visible;
    // for example, band config and consent present with the app in the background gives false.
    return if (isDeviceConnected) {
        state.permissionsState.isBluetoothNearbyGranted.not() && state.appModeLifecycleState is LifecycleState.AppVisible
    } else {
        false
    }
}
