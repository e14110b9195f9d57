/*
 * Bundles one simulated purchase scenario: its SKU, its validation, purchase-info and billing
 * outcomes, and a pre-bought flag that defaults to false.
 */
package purchases.simulator

data class MiriLorConfig(
    val skuItem: SkuItem,
    val validationResult: ValidationResult,
    val purchasesInfoResult: PurchasesInfoResult,
    val billingFlowResult: BillingFlowResult,
    val isPreBought: Boolean = false,
)
