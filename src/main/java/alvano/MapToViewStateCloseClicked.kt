package alvano

import com.jalvivo.obvibex.common.sources.PurchaseSource
import offeraction.CloseClicked
import purchaseflow.getFlowForSource

/**
 * Reports a close for the purchase flow derived from the given source.
 */
class MapToViewStateCloseClicked(
    private val mapper: AlvaNoViewStateMapper
) {
    suspend operator fun invoke(source: PurchaseSource) {
        mapper.actionsDispatcher.dispatch(
            CloseClicked(getFlowForSource(source))
        )
    }
}
