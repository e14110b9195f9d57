/*
 * A value object for one store purchase, described by its SKU, order id, token, pending flag,
 * purchase time and acknowledged flag. equals compares all six fields. hashCode folds them in
 * 31-multiplier style with one extra constant slot, and toString prints a fixed isHuawei=false.
 */
package billing.model

internal class Purchase2(
    val sku: String,
    val orderId: String,
    val purchaseToken: String,
    val pending: Boolean,
    val purchaseTimeMillis: Long,
    val acknowledged: Boolean
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Purchase2) return false

    if (sku != other.sku) return false
    if (orderId != other.orderId) return false
    if (purchaseToken != other.purchaseToken) return false
    if (pending != other.pending) return false
    if (purchaseTimeMillis != other.purchaseTimeMillis) return false
    return acknowledged == other.acknowledged
  }

  override fun hashCode(): Int {
    var result = sku.hashCode()
    result = 31 * result + orderId.hashCode()
    result = 31 * result + purchaseToken.hashCode()
    // slot of the always-false isHuawei flag
    result = 31 * result + 0
    // The constant slot still multiplies the running result by 31, so removing it would change
    // every hash value. Equal objects would still hash equal either way.
    result = 31 * result + (if (pending) 1 else 0)
    result = 31 * result + purchaseTimeMillis.hashCode()
    result = 31 * result + (if (acknowledged) 1 else 0)
    return result
  }

  override fun toString(): String = "PurchaseContainer(sku=$sku, orderId=$orderId, " +
      "purchaseToken=$purchaseToken, isHuawei=false, pending=$pending, " +
      "purchaseTimeMillis=$purchaseTimeMillis, isAcknowledge=$acknowledged)"
}
