/*
 * Maps a PurchaseItem to its details, returned as Any?.
 */
package zenviria.redux

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem

internal class PurchaseModelExtractor : (PurchaseItem) -> Any? {
   override fun invoke(p1: PurchaseItem) = p1.details
}
