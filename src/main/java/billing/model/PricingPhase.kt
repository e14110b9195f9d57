/*
 * A value object for one pricing phase, holding the display price, the amount in micros, the
 * currency and an optional billing period. equals and hashCode both cover all four fields, so
 * equal phases always hash alike.
 */
package billing.model

import java.time.Period

class PricingPhase(
    val price: String,
    val priceAmountMicro: Long,
    val currency: String,
    val billingPeriod: Period?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PricingPhase) return false

    if (price != other.price) return false
    if (priceAmountMicro != other.priceAmountMicro) return false
    if (currency != other.currency) return false
    if (billingPeriod != other.billingPeriod) return false

    return true
  }

  override fun hashCode(): Int {
    var result = price.hashCode()
    result = 31 * result + priceAmountMicro.hashCode()
    result = 31 * result + currency.hashCode()
    // A null billing period adds 0 to the hash, so two phases with no period hash the same.
    result = 31 * result + (billingPeriod?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Phase(price=$price, priceAmountMicro=$priceAmountMicro, " +
          "currency=$currency, billingPeriod=$billingPeriod)"
}
