/*
 * Groups a product's pricing phases: a required base phase, an optional trial phase and an
 * optional discount list. Equality compares all three, and the order of the discounts matters.
 */
package billing.model

class PricingPhases(
    val trialPhase: PricingPhase?,
    val basePhase: PricingPhase,
    val discountPhases: List<PricingPhase>?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PricingPhases) return false

    if (trialPhase != other.trialPhase) return false
    if (basePhase != other.basePhase) return false
    if (discountPhases != other.discountPhases) return false

    return true
  }

  override fun hashCode(): Int {
    var result = trialPhase?.hashCode() ?: 0
    result = 31 * result + basePhase.hashCode()
    // A null discount list hashes as 0, while an empty list hashes as 1 and is unequal to null in
    // equals.
    result = 31 * result + (discountPhases?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "PhasesList(trialPhase=$trialPhase, basePhase=$basePhase, discountPhases=$discountPhases)"
}
