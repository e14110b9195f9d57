/*
 * With filterType 0, it casts the input to PurchaseDetails and returns true only for orderless
 * FULL or MAIN purchases. Any other filterType returns the input unchanged.
 */
package zenviria.redux

import app.billing.PurchaseDetails
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseGroup

internal class PurchaseFilter(private val filterType: Int) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
    return when (filterType) {
       0 -> (p1 as PurchaseDetails).run {
          isOrderless && (group == PurchaseGroup.FULL || group == PurchaseGroup.MAIN)
       }
       else -> p1
    }
  }
}
