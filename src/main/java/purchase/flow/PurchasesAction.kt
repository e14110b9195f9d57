/*
 * Actions for loading purchases info, consuming one product or all products, and reporting a
 * load's result or error.
 */
package purchase.flow

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchasesInfo

sealed class PurchasesAction : PurchaseAction {
    /**
     * The default of false is forwarded as-is to syncPurchases by LoadPurchasesInfoSideEffect.
     */
    data class Load(val needsSyncUnsynced: Boolean = false) : PurchasesAction()
    data class ConsumeProduct(val productId: String) : PurchasesAction()
    data object ConsumeAllProducts : PurchasesAction()
    data class Loaded(val purchasesInfo: PurchasesInfo) : PurchasesAction()
    data class Failed(val error: Throwable) : PurchasesAction()
}
