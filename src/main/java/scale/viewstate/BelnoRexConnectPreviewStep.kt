/*
 * Dispatches ScaleAction.SkipConnection through the ScaleActionHolder's dispatcher; the skip
 * source is fixed here, so every call reports CONNECT_PREVIEW.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectSkipSource

internal class BelnoRexConnectPreviewStep(
    private val mapper: ScaleActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.SkipConnection(ScaleConnectSkipSource.CONNECT_PREVIEW))
    }
}
