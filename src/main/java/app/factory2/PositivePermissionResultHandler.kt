/*
 * Handles a positive location confirmation. It first records the confirm tap event with the
 * POSITIVE result name, then dispatches SetupScale to start scale setup; unlike the other
 * handlers, invoke takes no Permission.
 */
package app.factory2

import app.factory2.ScaleScreenPresenter as ScaleMiddlewareImpl
import app.analytics.events7.ScaleLocationConfirmTapEvent
import app.scale.action.ScaleAction
import app.scale.analytics.toPermissionResultName
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult

internal class PositivePermissionResultHandler(private val middleware: ScaleMiddlewareImpl) {

    suspend operator fun invoke() {
        val positiveResult = PermissionRequestResult.POSITIVE
        middleware.analytics.analytics.track(
            ScaleLocationConfirmTapEvent(
                result = positiveResult.toPermissionResultName(),
            )
        )
        // Runs only after the tracking call returns. needOpenConnectingScreen = true requests the
        // connecting screen as part of setup.
        middleware.actionDispatcher.dispatch(
            action = ScaleAction.SetupScale(needOpenConnectingScreen = true)
        )
    }
}
