package billing.validator

/**
 * The SKU ids of a billing fetch, as one comma-separated text for analytics.
 */
object SkuListFormatter {
    fun format(skuIds: List<*>): String = skuIds.joinToString(",")
}
