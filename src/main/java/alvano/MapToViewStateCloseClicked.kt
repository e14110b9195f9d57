/*
 * Handles the close tap by dispatching a Close action through the mapper's dispatcher, for the
 * purchase flow looked up from the tap's source.
 */
package alvano

import com.jalvivo.obvibex.common.sources.PurchaseSource
import app.navigation4.PurchaseFlowAction
import app.purchaseflow.PurchaseSourceMapping.getFlowForSource

class MapToViewStateCloseClicked(
    private val mapper: AlvaNoViewStateMapper
) {
    suspend operator fun invoke(source: PurchaseSource) {
        mapper.actionsDispatcher.dispatch(
            PurchaseFlowAction.Close(getFlowForSource(source))
        )
    }
}
