/*
 * Tracks a Bluetooth confirm tap carrying the name of a positive permission result, then
 * dispatches scale setup that asks for the connecting screen to open, so the tap is recorded
 * before setup begins.
 */
package app.factory2

import app.analytics.events7.ScaleBluetoothConfirmTapEvent
import app.scale.action.ScaleAction
import app.scale.analytics.toPermissionResultName
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult

class PositivePermissionResultContinuation(
    private val middleware: ScaleScreenPresenter,
) {
    suspend operator fun invoke() {
        middleware.analytics.track(
            ScaleBluetoothConfirmTapEvent(
                result = PermissionRequestResult.POSITIVE.toPermissionResultName()
            )
        )
        middleware.actionDispatcher dispatch ScaleAction.SetupScale(needOpenConnectingScreen = true)
    }
}
