/*
 * Bundles locally stored purchases with the server's purchase result and its status code, which
 * may be null.
 */
package purchase.sources

import app.purchase.PurchaseEntity
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import usecase.Result

internal data class PurchasesFromCombinedSources(
    val purchasesFromLocalStore: List<PurchaseEntity>,
    val purchasesFromServer: Result<PurchasesModel>,
    val purchasesFromServerCode: Int?
)
