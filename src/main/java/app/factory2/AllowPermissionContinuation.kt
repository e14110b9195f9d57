/*
 * Records two analytics events in a fixed order: a location tap with the value "allow", then a
 * location confirmation view naming the activation source of the scale state passed in at
 * construction.
 */
package app.factory2

import app.analytics.events7.ScaleLocationConfirmViewEvent
import app.analytics.events7.ScaleLocationTapEvent
import app.scale.ScaleState
import app.scale.analytics.toActivationSourceName
import com.jalvivo.obvibex.reduxcore.permissions.Permission

class AllowPermissionContinuation(
    private val middleware: ScaleScreenPresenter,
    private val request: ScaleState
) {
    suspend operator fun invoke(permission: Permission) {
        middleware.analytics.track(
            ScaleLocationTapEvent("allow")
        )
        middleware.analytics.track(
            ScaleLocationConfirmViewEvent(request.activationSource.toActivationSourceName())
        )
    }
}
