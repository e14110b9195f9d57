/*
 * Describes a purchasable SKU by its purchase type and pricing phases. The derived properties read
 * price, currency and period from the base phase, and the trial period from the optional trial
 * phase. Equality and hashing use sku, type and phases.
 */
package billing.model

import com.obvibex.betterbilling.models.PurchaseType
import java.time.Period

internal class SkuDetails(
    val sku: String,
    val type: PurchaseType,
    val phases: PricingPhases
) {
  val priceAmountMicro:Long
    get() = phases.basePhase.priceAmountMicro

  val billingPeriod:Period?
    get() = phases.basePhase.billingPeriod

  val currency:String
    get() = phases.basePhase.currency

  /**
   * Null when there is no trial phase, or when the trial phase has no billing period.
   */
  val trialBillingPeriod:Period?
    get() = phases.trialPhase?.billingPeriod

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SkuDetails) return false

    if (sku != other.sku) return false
    if (type != other.type) return false
    return phases == other.phases
  }

  override fun hashCode(): Int {
    var result = sku.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + phases.hashCode()
    return result
  }

  override fun toString(): String =
    "SkuDetailsContainer(sku=$sku, type=$type, phases=$phases)"
}
