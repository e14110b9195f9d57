/*
 * Records a scale location view event whose activation place is the name derived from the
 * activation source of the scale state captured at construction.
 */
package app.factory2

import app.analytics.events7.ScaleLocationViewEvent
import app.scale.ScaleState
import app.scale.analytics.toActivationSourceName
import com.jalvivo.obvibex.reduxcore.permissions.Permission

class ActivationSourceAnalyticsContinuation(
    private val middleware: ScaleScreenPresenter,
    private val request: ScaleState,
) {
    suspend operator fun invoke(permission: Permission) {
        middleware.analytics.track(
            ScaleLocationViewEvent(
                activationPlace = request.activationSource.toActivationSourceName()
            )
        )
    }
}
