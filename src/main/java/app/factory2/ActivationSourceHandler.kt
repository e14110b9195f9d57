/*
 * Records a Bluetooth view analytics event for the scale screen, tagged with the activation place
 * taken from the ScaleState given at construction.
 */
package app.factory2

import app.factory2.ScaleScreenPresenter as ScaleMiddlewareImpl
import app.analytics.events7.ScaleBluetoothViewEvent
import app.scale.ScaleState
import app.scale.analytics.toActivationSourceName
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class ActivationSourceHandler(
    private val middleware: ScaleMiddlewareImpl,
    private val request: ScaleState,
) {

    suspend operator fun invoke(permission: Permission) {
        // The activation source is turned into its analytics name, and the event carries that name
        // as activationPlace.
        val source = request.activationSource.toActivationSourceName()
        middleware.analytics.analytics.track(
            ScaleBluetoothViewEvent(
                activationPlace = source
            )
        )
    }
}
