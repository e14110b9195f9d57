/*
 * Orders purchase entities oldest first by comparing their purchaseDateMillis values in ascending
 * order.
 */
package app.purchases

import app.purchase.PurchaseEntity

internal class PurchaseComparator : Comparator<PurchaseEntity> {
    override fun compare(left: PurchaseEntity, right: PurchaseEntity): Int {
        return compareValues(left.purchaseDateMillis, right.purchaseDateMillis)
    }
}
