/*
 * Starts a purchase by passing the flow mapped from the source, paired with the selected item id
 * read when this runs, to the purchase-click action.
 */
package app.upsell2

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.common.sources.PurchaseSource
import kotlinx.coroutines.CoroutineScope
import app.purchaseflow.PurchaseSourceMapping

internal suspend fun CoroutineScope.upsellPairAction(
    viewState: UpsellViewState.Loaded,
    source: PurchaseSource,
    selectedItemId: MutableState<String>
) {
    viewState.purchaseClicked.action(PurchaseSourceMapping.getFlowForSource(source) to selectedItemId.value)
}
